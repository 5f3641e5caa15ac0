/*
 * Drives one Camera1 instance with two flags. previewing is set when the preview starts and
 * cleared when a still arrives or the camera is released; capturing blocks a second takePicture
 * while one is pending. Nothing starts until setPreviewTexture supplies a texture, and pause
 * releases the camera so the next start reopens it by cameraId.
 */
package app.gl;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import java.io.IOException;

/**
 * Camera1 behind the thermal preview: opens the back or front camera on the preview texture of
 * CameraGLSurfaceView and hands a JPEG still, with the angle that turns it upright, to the frame
 * listener.
 */
public class CameraProxy {
    private static final String TAG = "CameraProxy";

    public interface FrameListener {
        void onFrame(byte[] jpeg, int rotation);
    }

    private Camera camera;
    /**
     * Index into Camera's list; 0 when no camera faces the wanted way.
     */
    private int cameraId;
    private SurfaceTexture previewTexture;
    private FrameListener frameListener;
    private boolean previewing;
    private boolean capturing;

    public CameraProxy() {
        // Picks the back camera, with findCamera falling back to index 0 when there is none.
        cameraId = findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public void setFrameListener(FrameListener listener) {
        frameListener = listener;
    }

    public boolean isFrontCamera() {
        // Avoids calling getCameraInfo on a device that has no camera at all.
        if (Camera.getNumberOfCameras() == 0) {
            return false;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * Called by the preview view once its GL texture exists: the preview starts on it.
     */
    public void setPreviewTexture(SurfaceTexture texture) {
        previewTexture = texture;
        startPreview();
    }

    public void switchCamera() {
        // Flips the facing. If no camera faces the other way, findCamera returns 0, which may be
        // the same camera.
        int facing = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        cameraId = findCamera(facing);
        // The open camera must be released first, because startPreview opens cameraId only when
        // camera is null.
        pause();
        startPreview();
    }

    /**
     * The shutter: while the preview runs it takes a still for the frame listener (which stops
     * the preview); once a still was taken, it starts the preview again for the next one.
     */
    public void resumePreview() {
        if (previewing) {
            takePicture();
        } else {
            startPreview();
        }
    }

    public void pause() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // The flags reset even when no camera was open, so the next resumePreview starts a preview
        // instead of taking a still.
        previewing = false;
        capturing = false;
    }

    private void startPreview() {
        // Without a texture or any camera nothing opens, and previewing stays false.
        if (previewTexture == null || Camera.getNumberOfCameras() == 0) {
            return;
        }
        try {
            // Reuses a camera that is already open, so after a still the preview restarts without
            // reopening.
            if (camera == null) {
                camera = Camera.open(cameraId);
            }
            camera.setPreviewTexture(previewTexture);
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "preview", e);
            // Any failure releases the camera and resets the flags, so the next attempt opens
            // fresh.
            pause();
        }
    }

    private void takePicture() {
        // Ignores a shutter press while an earlier capture is still pending.
        if (camera == null || capturing) {
            return;
        }
        capturing = true;
        camera.takePicture(null, null, (data, cam) -> {
            // Camera1 stops the preview after takePicture, so previewing is cleared and the next
            // resumePreview restarts it.
            capturing = false;
            previewing = false;
            if (frameListener != null) {
                frameListener.onFrame(data, rotation());
            }
        });
    }

    /**
     * Degrees that turn the sensor image upright in portrait.
     */
    private int rotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // The sensor's mount angle as it stands: a sensor mounted at 270 gives 270, with no
        // adjustment for display rotation.
        return info.orientation;
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        // Fallback when no camera faces that way, including when the device has no cameras.
        return 0;
    }
}
