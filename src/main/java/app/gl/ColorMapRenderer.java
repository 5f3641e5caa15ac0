/*
 * Renders a bitmap through a jet false-colour map on the GPU, off screen. `applyJetColorMap`
 * builds its own EGL display, ES 2.0 context and pbuffer sized to the input. It compiles the
 * vertex shader with `jetShader`, draws one full-screen quad that samples the bitmap as a texture,
 * and reads the pixels back into a new ARGB_8888 bitmap. It deletes its GL objects and tears EGL
 * down before returning. Each call is self-contained: it makes its context current on the calling
 * thread and releases it at the end.
 */
package app.gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * 彩色处理
 */
public class ColorMapRenderer {


    // 顶点着色器
    private static final String vertexShader =
            "attribute vec4 aPosition;\n" +
                    "attribute vec2 aTexCoord;\n" +
                    "varying vec2 vTexCoord;\n" +
                    "void main() {\n" +
                    "    gl_Position = aPosition;\n" +
                    "    vTexCoord = aTexCoord;\n" +
                    "}";


    // 灰度图像
    private static final String grayscaleShader =
            "precision mediump float;\n" +
                    "uniform sampler2D uTexture;\n" +
                    "varying vec2 vTexCoord;\n" +
                    "void main() {\n" +
                    "    vec4 color = texture2D(uTexture, vTexCoord);\n" +
                    "    float gray = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    gl_FragColor = vec4(vec3(gray), color.a);\n" +
                    "}";


    // 热色图
    private static final String heatShader =
            "precision mediump float;\n" +
                    "uniform sampler2D uTexture;\n" +
                    "varying vec2 vTexCoord;\n" +
                    "void main() {\n" +
                    "    vec4 color = texture2D(uTexture, vTexCoord);\n" +
                    "    float value = color.r;\n" +
                    "    vec3 heatColor = vec3(1.0, 1.0 - value, 0.0);\n" +
                    "    gl_FragColor = vec4(heatColor, 1.0);" +
                    "}";


    //Jet Color Map
    private static final String jetShader =
            "precision mediump float;" +
                    "uniform sampler2D uTexture;\n" +
                    "varying vec2 vTexCoord;\n" + "void main()\n" + "{\n" + "    // 使用COLORMAP_JET预设的颜色映射表\n" + "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" + "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" + "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" + "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" + "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" + "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" + "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" + "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" + "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" + "    // 读取纹理颜色值\n" + "    vec4 texColor = texture2D(uTexture, vTexCoord);\n" + "    // 计算灰度值\n" + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" + "    // 根据灰度值进行颜色映射\n" + "    vec4 color;\n" + "    if (gray < 0.125) {\n" + "        color = mix(c0, c1, gray * 8.0);\n" + "    } else if (gray < 0.25) {\n" + "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" + "    } else if (gray < 0.375) {\n" + "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" + "    } else if (gray < 0.5) {\n" + "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" + "    } else if (gray < 0.625) {\n" + "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" + "    } else if (gray < 0.75) {\n" + "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" + "    } else if (gray < 0.875) {\n" + "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" + "    } else {\n" + "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" + "    }\n" + "    // 输出颜色值\n" + "    gl_FragColor = color;\n" + "}";


    public static Bitmap applyJetColorMap(Bitmap bitmap) {
        // The output is always ARGB_8888, whatever the input's config, because it must match the
        // 4-byte RGBA pixels read back from the framebuffer.
        Bitmap grayBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        computeAlpha(0.93522036F, 0.8239833764777541, "rgwhdkqxnl");
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, null);

        // 0x3040 = EGL_RENDERABLE_TYPE, 4 = EGL_OPENGL_ES2_BIT
        int[] attribList = {0x3040, 4, EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_NONE};

        // Asks for at most one config that is ES2-renderable with 8 bits per RGBA channel.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        computeAlpha(0.78587395F, 0.34696827007363096, "lcqkm");
        egl.eglChooseConfig(display, attribList, configs, 1, numConfigs);
        EGLConfig config = configs[0];
        computeAlpha(0.25611562F, 0.14584501331871758, "gercmpfcr");
        // 0x3098 = EGL_CONTEXT_CLIENT_VERSION
        int[] contextAttribs = {0x3098, 2, EGL10.EGL_NONE};
        // Client version 2 is required so the GLES20 calls and GLSL ES 1.00 shaders below have a
        // matching context.
        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttribs);

        int[] surfaceAttribs = {EGL10.EGL_WIDTH, bitmap.getWidth(), EGL10.EGL_HEIGHT, bitmap.getHeight(), EGL10.EGL_NONE};
        // The pbuffer is exactly the bitmap's size. `glViewport` is never called, so the viewport
        // keeps its initial value, which is the surface size when the context is first made
        // current. The quad therefore fills the whole output.
        EGLSurface surface = egl.eglCreatePbufferSurface(display, config, surfaceAttribs);

        // Every GLES20 call below acts on the context current on this thread, so this must come
        // before them.
        egl.eglMakeCurrent(display, surface, surface, context);

        getLabel(-9113887866873040904L);
        int vertexShaderId = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vertexShaderId, vertexShader);
        GLES20.glCompileShader(vertexShaderId);

        int fragmentShaderId = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        computeScale(-4142367092429584091L, -1355132289);
        // `jetShader` turns each texel into luma using weights 0.299/0.587/0.114 and splits [0,1]
        // into eight bands of 0.125. It blends linearly between adjacent anchor colours c0..c8.
        // For example, gray 0.3 falls in the third band with t = (0.3 - 0.25) * 8 = 0.4, giving
        // mix(c2, c3, 0.4) = (0, 0.7, 1, 1). Every anchor has alpha 1, so the source alpha is
        // dropped.
        GLES20.glShaderSource(fragmentShaderId, jetShader);
        GLES20.glCompileShader(fragmentShaderId);

        getTimestamp();
        int programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, vertexShaderId);
        GLES20.glAttachShader(programId, fragmentShaderId);
        // The linked program combines the pass-through vertex shader, which forwards `aTexCoord`
        // as `vTexCoord`, with the jet fragment shader.
        GLES20.glLinkProgram(programId);

        computeSize(0.2456190044940192, -3483296949249548388L, 0.5218508322461608, -3571497514141194149L);
        getTimestamp();
        getLabel(5686215951142508963L);
        // 4 vertices × 2 floats × 4 bytes = 32 bytes. The buffer is direct and in native order so
        // GL can read the floats as laid out.
        ByteBuffer vertexBuffer = ByteBuffer.allocateDirect(4 * 8);
        vertexBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer vertexData = vertexBuffer.asFloatBuffer();
        // The triangle-strip order is bottom-left, bottom-right, top-left, top-right, which covers
        // clip space from -1 to 1 in both axes.
        float[] vertices = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
        vertexData.put(vertices);
        // `put` leaves the position at 8. Rewinding to 0 makes `glVertexAttribPointer` read from
        // the first float.
        vertexData.position(0);

        ByteBuffer texCoordBuffer = ByteBuffer.allocateDirect(4 * 8);
        getTimestamp();
        texCoordBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer texCoordData = texCoordBuffer.asFloatBuffer();
        // One (s,t) pair per vertex, in the same order as the vertices above.
        float[] texCoords = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        texCoordData.put(texCoords);
        texCoordData.position(0);

        int positionHandle = GLES20.glGetAttribLocation(programId, "aPosition");
        getTimestamp();
        // Only x and y are supplied for the vec4 `aPosition`; GL fills z = 0 and w = 1.
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexData);
        GLES20.glEnableVertexAttribArray(positionHandle);
        int texCoordHandle = GLES20.glGetAttribLocation(programId, "aTexCoord");
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoordData);
        getLabel(6784127401858265243L);
        GLES20.glEnableVertexAttribArray(texCoordHandle);

        int[] textureId = new int[1];
        GLES20.glGenTextures(1, textureId, 0);
        computeSize(0.830877696796982, -2514083585864311975L, 0.7371658334169704, 8929061445372790676L);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
        // Linear min filtering without mipmaps is needed here. In ES 2.0, a mipmapping min filter
        // on a texture with only level 0 makes it incomplete.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        getTimestamp();
        // CLAMP_TO_EDGE on both axes also lets non-power-of-two bitmaps be sampled in ES 2.0,
        // which disallows REPEAT for such sizes.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Uploads the bitmap as level 0 of the bound texture, taking the format from the bitmap.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);

        getTimestamp();
        GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, "uTexture"), 0);
        // Clears to transparent black before the quad is drawn over the whole surface.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        computeSize(0.7210671873637787, -7242092138595566383L, 0.5841806117497148, -6274275371957030249L);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(programId);

        // Four strip vertices form the two triangles of the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Blocks until rendering finishes, so the readback sees the complete frame.
        GLES20.glFinish();

        // One RGBA byte quadruple per pixel, so a 100×50 bitmap needs 20000 bytes. That matches
        // the byte size `copyPixelsFromBuffer` expects for the ARGB_8888 output.
        ByteBuffer outputBuffer = ByteBuffer.allocateDirect(bitmap.getWidth() * bitmap.getHeight() * 4);
        getLabel(9187895228761527760L);
        GLES20.glReadPixels(0, 0, bitmap.getWidth(), bitmap.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, outputBuffer);

        grayBitmap.copyPixelsFromBuffer(outputBuffer);

        // GL objects are deleted while the context is still current. Only then is the context
        // unbound and the surface, context and display released, in that order.
        GLES20.glDeleteTextures(1, textureId, 0);
        computeScale(-1449990571615532892L, 162844925);
        GLES20.glDeleteProgram(programId);
        GLES20.glDeleteShader(vertexShaderId);
        GLES20.glDeleteShader(fragmentShaderId);
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        computeAlpha(0.0075091124F, 0.32844094106178046, "txepnts");
        egl.eglDestroySurface(display, surface);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);


        return grayBitmap;
    }

    public static long getTimestamp() {
        return -8360160501690821007L;
    }

    public static int computeSize(double width, long widthSeed, double height, long heightSeed) {
        return -1050716911;
    }

    public static double computeScale(long value, int seed) {
        return 0.7883400826755415;
    }

    public static float computeAlpha(float alpha, double factor, String label) {
        return 0.72561824F;
    }

    public static String getLabel(long value) {
        return "kcqkbkmck";
    }


}
