/*
 * Video stream ad: load it with a listener and refresh flag, or set the listener alone; the
 * listener hears show, skip, close, click and error.
 */
package app.ads4;

import sdk.ads.core.data.model.AdCloseInfo;

/**
 * 视频信息流广告
 */
public interface DrawAd {
    void loadDrawAd(DrawListener listener, boolean isRefresh);

    void setDrawListener(DrawListener listener);

    public interface DrawListener {
        void onAdShow(String adSource);

        void onSkippedVideo();

        void onAdClose(AdCloseInfo adObject);

        void onClick();

        void onError(int errorCode, String errorMsg);
    }
}
