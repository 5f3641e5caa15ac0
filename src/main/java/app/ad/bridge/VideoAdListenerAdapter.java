/*
 * Routes a video ad callback into a SplashResultHandler. onResponse passes both the success flag
 * and the message to handleResult. Show, bar click and skip events are relayed to
 * AdVideoCallbacks' static methods, each receiving this adapter.
 */
package app.ad.bridge;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoCallbacks;
import client.shell.pub.page.main.BaseMainActivity.SplashResultHandler;

public final class VideoAdListenerAdapter implements AdCallbacks.VideoCallback {
    public final SplashResultHandler target;

    public VideoAdListenerAdapter(SplashResultHandler splashResultHandler) {
        this.target = splashResultHandler;
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        this.target.handleResult(success, msg);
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
