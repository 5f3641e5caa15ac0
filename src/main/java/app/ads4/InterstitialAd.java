/*
 * Interstitial ad shown into a container and closed with dismiss; the required listener gets
 * error, click, show and dismiss events, each annotated for the main thread.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAd {

    void showInterstitial(ViewGroup container, @NonNull InterstitialListener listener);

    void dismiss();

    public interface InterstitialListener {
        @MainThread
        void onError(int errorCode, String errorMsg);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();
    }
}
