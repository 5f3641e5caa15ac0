/*
 * Declares what a camera implementation must provide: open, start, resume, pause, stop and release
 * calls, flash mode, camera switching and focus, a preview view and area, and two callback types
 * that hand preview frames to callers.
 */
package app.camera;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4.CameraView;

public interface CameraController {
    /**
     * Intended values for the FlashMode-annotated int used by getFlashMode and setFlashMode.
     */
    int FLASH_OFF = 0;
    int FLASH_ON = 1;
    int FLASH_AUTO = 2;

    @interface FlashMode {
    }

    void start();

    void stop();

    void setStateListener(PermissionChecker listener);

    View getPreviewView();

    @FlashMode
    int getFlashMode();

    void setFlashMode(@FlashMode int flashMode);

    void setFrameListener(FrameListener listener);

    AtomicBoolean getRunningFlag();

    void setFormat(@CameraView.Format int format);

    void resume();

    void pause();

    void switchCamera();

    void focus();

    void open();

    void release();

    void setPreviewCallback(FrameCallback callback);

    Rect getPreviewArea();

    interface FrameListener {
        void onFrame(byte[] data, int textType, boolean isOrientationEnabled);
    }

    interface FrameCallback {
        /**
         * Unlike FrameListener, this callback returns an int to whoever delivered the frame.
         */
        int onFrame(byte[] data, int rotation, boolean success);
    }
}
