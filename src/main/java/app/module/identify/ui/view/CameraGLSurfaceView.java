/*
 * Shows a live camera preview through OpenGL ES 2. onSurfaceCreated makes an external OES texture
 * and a SurfaceTexture on it, then hands that texture to CameraProxy on the main thread. Each new
 * camera frame calls requestRender, and onDrawFrame latches the frame and passes it to
 * FilterRenderer. surfaceTexture is written on the main thread and read on the GL thread, and
 * while it is null nothing but a clear is drawn.
 */
package app.module.identify.ui.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.gl.CameraProxy;
import app.gl.FilterRenderer;

/**
 * Live thermal preview: the camera of its CameraProxy draws into an external OES texture, and
 * FilterRenderer paints each frame through the jet colour map.
 */
public class CameraGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {
    private final CameraProxy cameraProxy = new CameraProxy();
    private SurfaceTexture surfaceTexture;
    private FilterRenderer filterRenderer;
    private int textureId;

    public CameraGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        // Where the device allows, the GL context and so the preview texture are kept over a pause.
        setPreserveEGLContextOnPause(true);
        setRenderer(this);
        // Frames are drawn only when requestRender is called, which the frame-available listener
        // does for every camera frame.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public CameraProxy getCameraProxy() {
        return cameraProxy;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The proxy releases the camera on pause; the texture outlives it while the surface does.
        if (surfaceTexture != null) {
            // While surfaceTexture is still null, the post from onSurfaceCreated does this
            // handover instead.
            cameraProxy.setPreviewTexture(surfaceTexture);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new context (the old one lost at a pause) leaves the old texture undrawn until the new
        // one is posted below.
        surfaceTexture = null;
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // Texture ids belong to one context, so a new id is made each time the surface is created.
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // External OES textures allow no mipmaps and only edge clamping, so linear filtering and
        // CLAMP_TO_EDGE are set.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        final SurfaceTexture texture = new SurfaceTexture(textureId);
        texture.setOnFrameAvailableListener(t -> requestRender());
        // The renderer is created on the GL thread, in the new context.
        filterRenderer = new FilterRenderer();
        // The camera is opened on the main thread, whose looper delivers its callbacks.
        post(() -> {
            surfaceTexture = texture;
            cameraProxy.setPreviewTexture(texture);
        });
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        SurfaceTexture texture = surfaceTexture;
        if (texture != null) {
            // updateTexImage must run on the GL thread that owns the texture, and it latches the
            // newest camera frame before the draw.
            texture.updateTexImage();
            filterRenderer.draw(textureId, cameraProxy.isFrontCamera());
        }
    }
}
