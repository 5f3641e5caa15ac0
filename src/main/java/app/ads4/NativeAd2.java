/*
 * Contract for a native ad rendered into a ViewGroup with a required non-null listener that
 * receives show, click, dismiss and failure callbacks on the main thread.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAd2 {
    void render(ViewGroup container, @NonNull NativeListener listener);
    void destroy();
    interface NativeListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onDismiss();
        /**
         * A failure carries a numeric code and a message, plus two further strings, t1 and t2.
         */
        @MainThread void onAdFailed(int code, String message, String t1, String t2);
    }
}
