/*
 * Adapts the ad service's video callback to a WebBridgeBase. The load result goes to
 * handleAdResponse, which reports it to page script. Show, skip and bar-click events are forwarded
 * to AdVideoCallbacks together with this instance.
 */
package app.web.base;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoCallbacks;

/**
 * 视频的回调
 */
public final class VideoAdCallback implements AdCallbacks.VideoCallback {

    public final WebBridgeBase bridge;

    public VideoAdCallback(WebBridgeBase base) {
        bridge = base;
    }

    @Override
    public final void onResponse(boolean result, String msg) {
        bridge.handleAdResponse(result, msg);
    }

    @Override
    public void onVideoShow(String tag) {
        AdVideoCallbacks.notifyVideoShow(this, tag);
    }

    @Override
    public void onVideoSkip() {
        AdVideoCallbacks.notifyVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoCallbacks.notifyVideoBarClick(this);
    }
}
