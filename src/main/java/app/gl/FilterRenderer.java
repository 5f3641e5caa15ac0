/*
 * Draws an external OES texture over the whole viewport through a color-mapping fragment shader.
 * The constructor packs fixed quad corners, two sets of texture coordinates and an index list into
 * direct, native-order buffers. It then builds one GL program from the pass-through vertex shader
 * and the jet fragment shader, and looks up the program's two attribute locations. Each draw binds
 * that program and the given texture on unit 0, points the attributes at the buffers (using the
 * mirrored coordinates when flipX is set) and draws the quad as a four-index triangle fan.
 * Construction and every draw must run on a thread with a current GL context.
 */
package app.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Holds one linked program and its vertex data for the object's whole life; no method rebuilds or
 * deletes them, so each draw reuses the state made in the constructor.
 */
public class FilterRenderer {

    /**
     * Passes each corner position straight through as clip space, with no matrix, and forwards the
     * per-vertex texture coordinate to the fragment stage. The attribute names here must match the
     * strings looked up after linking.
     */
    private final String vertexShader =
            "attribute vec4 vPosition;" +
                    "attribute vec2 inputTextureCoordinate;" +
                    "varying vec2 textureCoordinate;" +
                    "void main()" +
                    "{" +
                    "gl_Position = vPosition;" +
                    "textureCoordinate = inputTextureCoordinate;" +
                    "}";

    /**
     * Samples the external texture and writes the color unchanged; samplerExternalOES needs the
     * GL_OES_EGL_image_external extension line before any other statement.
     */
    private final String fragmentShader =
                                        "#extension GL_OES_EGL_image_external : require\n" +
                                        "precision mediump float;" +
                                        "varying vec2 textureCoordinate;\n" +
                                        "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
                    "}";

    /**
     * Replaces each pixel with a weighted sum of its channels and forces alpha to 1.0. For
     * example, pure green (0,1,0) becomes gray 0.7152 in all three channels.
     */
    private final String grayscaleShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
            "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +
            "  gl_FragColor = vec4(average, average, average, 1.0);\n" +
            "}";
        //图像补偿
        private final String maskShader = "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;" +
                "varying vec2 textureCoordinate;\n" +
                "uniform samplerExternalOES s_texture;\n" +

                "void main() {" +
                "   vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
                "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);" +
                "}";
        //图像翻转；
        private final String flipShader = "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;" +
                "varying vec2 textureCoordinate;\n" +
                "uniform samplerExternalOES s_texture;\n" +
                "void main() {" +
                "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));" +
                "   gl_FragColor = color;" +
                "}";

    /**
     * Adds 0.3 to the blue channel only; for example, (0.5,0.5,0.5) becomes (0.5,0.5,0.8), and
     * sums above 1.0 saturate when written to a normalized color buffer.
     */
    private final String blueMaskShader =
                                        "#extension GL_OES_EGL_image_external : require\n" +
                                        "precision mediump float;" +

                                        "varying vec2 textureCoordinate;\n" +
                                        "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
                    "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);" +

                    "}";
        //反向；
        private final String invertShader =
                "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                "varying vec2 textureCoordinate;\n" +
                "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);" +
                    "}";

        //cool
    private final String coolShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_COOL预设的颜色映射表\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = c7;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

        //hot
    private final String hotShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_HOT预设的颜色映射表\n" +
                    "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.25) {\n" +
                    "        color = mix(c0, c1, gray * 4.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n" +
                    "    } else {\n" +
                    "        color = c3;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

        //hotRGB
    private final String hotRgbShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.1) {\n" +
                    "        color = mix(c0, c1, gray * 10.0);\n" +
                    "    } else if (gray < 0.2) {\n" +
                    "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
                    "    } else if (gray < 0.3) {\n" +
                    "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
                    "    } else if (gray < 0.4) {\n" +
                    "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
                    "    } else if (gray < 0.6) {\n" +
                    "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
                    "    } else {\n" +
                    "        color = c6;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

        //jet
    private final String jetShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_JET预设的颜色映射表\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";
        //heat
    private final String heatShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main() {\n" +
                    "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
                    "    float value = color.r;\n" +
                    "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n" +
                    "    gl_FragColor = vec4(heatColor,1.0);" +
                    "}";

    /**
     * Handle of the linked program returned by GlProgramLoader.createProgram; draw binds it before
     * setting any attribute.
     */
    private int program;
    /**
     * Location of vPosition in the program; draw enables it, feeds it from vertexBuffer and
     * disables it again.
     */
    private int positionHandle;
    /**
     * Location of inputTextureCoordinate; its data comes from either textureBuffer or
     * flippedTextureBuffer, depending on flipX.
     */
    private int textureCoordHandle;

    /**
     * Each vertex and each texture coordinate is an (x, y) pair, so the same count serves both
     * attributes.
     */
    private final int COORDS_PER_VERTEX = 2;
    /**
     * Byte distance between consecutive pairs: 2 floats times 4 bytes = 8. Both buffers are
     * tightly packed, so this equals the pair size.
     */
    private final int vertexStride = COORDS_PER_VERTEX * 4;

    /**
     * Full-screen quad corners in clip space, in the order top-left, bottom-left, bottom-right,
     * top-right. The first three corners wind counter-clockwise, which keeps the quad front-facing
     * under GL's default front-face setting while culling is on.
     */
    private static final float vertexCoords[] = {

            -1.0f, 1.0f,
            -1.0f, -1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f};

    /**
     * Texture coordinate per corner, in the same order as vertexCoords. With u and v as the screen
     * position from 0 to 1, this gives s = 1 - v and t = 1 - u. So s runs down the screen and t
     * runs right to left: top-left samples (0,1) and bottom-right samples (1,0).
     */
    private static final float textureCoords[] = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f};

    /**
     * Same corners with only s mirrored (s = v, t = 1 - u): top-left now samples (1,1) instead of
     * (0,1). Because s runs along the screen's vertical axis here, the image mirrors top to bottom
     * on screen.
     */
    private static final float flippedTextureCoords[] = {
            1.0f, 1.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f};

    /**
     * Indices into the four corners. As a triangle fan, 0,1,2,3 yields the triangles (0,1,2) and
     * (0,2,3), which cover the quad. Byte indices match GL_UNSIGNED_BYTE in draw and limit any
     * index to 255.
     */
    private static final byte drawOrder[] = {0, 1, 2, 3};

    /**
     * GL reads vertex data through a native pointer, so these buffers are direct and use the
     * platform byte order rather than Java's big-endian default.
     */
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private FloatBuffer flippedTextureBuffer;
    private ByteBuffer drawListBuffer;

    /**
     * Builds the buffers, then the program, so it must run where a GL context is current. The
     * program uses jetShader: gray = 0.299R + 0.587G + 0.114B, split into eight bands of width
     * 0.125, each blending two neighboring colors stops. For example, gray 0.3 lies in the band
     * 0.25 to 0.375 and gives mix(c2, c3, 0.4) = (0, 0.7, 1). Gray 1.0 reaches the last stop,
     * (0.5, 0, 0).
     */
    public FilterRenderer() {

        // Allocates 4 bytes per float (8 floats, 32 bytes). put advances the position to the end,
        // so it is reset to 0 so that GL reads from the first corner. The call goes through Buffer
        // because FloatBuffer's own position override exists only on newer Java versions.
        vertexBuffer = ByteBuffer.allocateDirect(vertexCoords.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) vertexBuffer.put(vertexCoords)).position(0);

        // Same packing as the position buffer, for the unmirrored texture coordinates.
        textureBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) textureBuffer.put(textureCoords)).position(0);

        // Same packing for the mirrored set; both coordinate buffers stay alive, so draw can
        // switch between them per call without reallocating.
        flippedTextureBuffer = ByteBuffer.allocateDirect(flippedTextureCoords.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) flippedTextureBuffer.put(flippedTextureCoords)).position(0);

        // One byte per index, so the size is just drawOrder.length. Byte order does not matter for
        // single bytes, but the position must still return to 0 after put.
        drawListBuffer = ByteBuffer.allocateDirect(drawOrder.length)
                .order(ByteOrder.nativeOrder());
        ((Buffer) drawListBuffer.put(drawOrder)).position(0);

        //装载着色器
        program = GlProgramLoader.createProgram(vertexShader, jetShader);
        // glGetAttribLocation returns -1 for a name that the linked program does not have as an
        // active attribute.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        // The vertex shader uses this attribute to produce textureCoordinate, so it stays active
        // after linking.
        textureCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * Draws the whole quad with the given external texture; set flipX to sample through the
     * mirrored coordinates. It leaves the program bound and culling enabled afterwards.
     */
    public void draw(int textureId, boolean flipX) {

        // The program must be current before the attribute pointers and the draw call, because
        // they apply to it.
        GLES20.glUseProgram(program);

        // Culling keeps only front faces. The fan's triangles wind counter-clockwise, so they
        // survive under GL's default front-face and cull-mode settings; reversing the corner order
        // would cull the quad.
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        // The s_texture sampler uniform is never set, so it keeps its link-time default of 0,
        // which is texture unit 0; binding on any other unit would leave the shader sampling unit
        // 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The texture must be bound to the external OES target, not GL_TEXTURE_2D, to match the
        // samplerExternalOES sampler in the shader.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

        // Attribute arrays are enabled only for the length of this call and disabled again after
        // the draw.
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Reads 2 floats every 8 bytes from vertexBuffer, starting at its current position, which
        // the constructor left at 0.
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false,
                vertexStride, vertexBuffer);

        // The coordinate choice below is made on every call, so flipX can change from frame to
        // frame.
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        // Both branches differ only in the buffer passed; with flipX set, each corner's s value is
        // mirrored (s becomes 1 - s).
        if (flipX) {
            // Mirrored coordinates: top-left samples (1,1) instead of (0,1).
            GLES20.glVertexAttribPointer(textureCoordHandle, COORDS_PER_VERTEX,
                    GLES20.GL_FLOAT, false,
                    vertexStride, flippedTextureBuffer);
        } else {
            // Unmirrored coordinates from textureCoords.
            GLES20.glVertexAttribPointer(textureCoordHandle, COORDS_PER_VERTEX,
                    GLES20.GL_FLOAT, false,
                    vertexStride, textureBuffer);
        }

        // Four byte indices drawn as a fan make two triangles that cover the viewport; the count
        // comes from drawOrder, so it stays in step with drawListBuffer.
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, drawOrder.length,
                GLES20.GL_UNSIGNED_BYTE, drawListBuffer);

        // Disabling the arrays after drawing stops later draws on the same context from reading
        // these client-side buffers by accident.
        GLES20.glDisableVertexAttribArray(positionHandle);
        // Paired with the enable above; the program binding itself is left in place.
        GLES20.glDisableVertexAttribArray(textureCoordHandle);
    }
}
