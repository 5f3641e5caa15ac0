/*
 * Adapts a video ad callback to a main activity. The response flag and message are handed to
 * onSplashError. Video show, bar click and skip events are forwarded to AdVideoCallbacks' static
 * methods, with this adapter as the first argument.
 */
package app.ad.bridge;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoCallbacks;
import client.shell.pub.page.main.BaseMainActivity;

public final class VideoAdCallbackAdapter implements AdCallbacks.VideoCallback {
    public final BaseMainActivity target;

    public VideoAdCallbackAdapter(BaseMainActivity activity) {
        this.target = activity;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        this.target.onSplashError(success, msg);
    }

    @Override
    public void onVideoShow(String str) {
        AdVideoCallbacks.notifyVideoShow(this, str);
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoCallbacks.notifyVideoBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        AdVideoCallbacks.notifyVideoSkip(this);
    }
}
