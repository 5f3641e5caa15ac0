/*
 * Contract for a banner ad that is attached into a ViewGroup and later destroyed, reporting show,
 * dismiss, click and error events to BannerListener on the main thread.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface BannerAd2 {
    void attach(ViewGroup container, BannerListener listener);
    void destroy();
    interface BannerListener {
        @MainThread void onAdShow();
        @MainThread void onAdDismissed();
        @MainThread void onError(int code, String message);
        @MainThread void onAdClicked();
    }
}
