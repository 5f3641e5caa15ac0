/*
 * Splash ad shown with a listener and a lead flag; the listener reports errors, the display
 * source, clicks, skips and the loaded slot id.
 */
package app.ads4;

/**
 * 开屏广告
 */
public interface SplashAd {

    void showSplash(SplashListener listener, boolean leadAd);

    void setSplashListener(SplashListener listener);

    public interface SplashListener {
        void onError(int errorCode, String errorMsg);

        void onAdShow(String adSource);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onAdLoaded(String slotId);
    }
}
