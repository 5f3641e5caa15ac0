/*
 * Has the same ad-listener shape as the activity adapter but is aimed at a SplashResultHandler.
 * onResponse calls its handleOutcome with the success flag. Show, click and error events go to
 * AdVideoHelper's static methods, with this adapter passed as the source.
 */
package app.ad.bridge;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoHelper;
import client.shell.pub.page.main.BaseMainActivity.SplashResultHandler;

public final class ResponseCallbackAdapter implements AdCallbacks.AdListener {
    public final SplashResultHandler target;

    public ResponseCallbackAdapter(SplashResultHandler splashResultHandler) {
        this.target = splashResultHandler;
    }

    @Override
    public final void onResponse(boolean success) {
        this.target.handleOutcome(success);
    }

    @Override
    public void onAdShow() {
        AdVideoHelper.notifyVideoShow(this);
    }

    @Override
    public void onAdClicked() {
        AdVideoHelper.notifyVideoClick(this);
    }

    @Override
    public void onError(int i, String str) {
        AdVideoHelper.reportVideoError(this, i, str);
    }
}
