/*
 * Full-screen ad: showFullScreen takes a close listener, while error, show and click events go to
 * a listener set separately.
 */
package app.ads4;

import androidx.annotation.MainThread;

public interface FullScreenAd {

    void showFullScreen(FullScreenCloseListener l);

    void setFullScreenListener(FullScreenListener listener);

    public interface FullScreenListener {
        @MainThread
        void onError(int errId, String errorMsg);

        /**
         * Generic in T, so any object can be passed as the shown item.
         */
        @MainThread
        <T> void onAdShow(T t);

        @MainThread
        void onAdClicked();
    }

    public interface FullScreenCloseListener {
        void onClose();
    }
}
