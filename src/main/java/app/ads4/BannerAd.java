/*
 * Banner ad contract: loadBanner fetches into a container, optionally muted, showBanner displays
 * in a container, and destroy releases the ad; outcomes reach a required BannerListener.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 广告视图广告
 */
public interface BannerAd {

    void loadBanner(ViewGroup container, @NonNull BannerListener listener, boolean isMute);

    void showBanner(ViewGroup container, @NonNull BannerListener listener);

    void destroy();

    interface BannerListener {
        @MainThread
        void onAdError(int errorCode, String errorMsg, String slotId);

        @MainThread
        void onAdExposure();

        @MainThread
        void onAdClicked();

        /**
         * onTimeout alone lacks the main-thread annotation.
         */
        void onTimeout();

        @MainThread
        void onAdRender(String route, String style);
    }
}
