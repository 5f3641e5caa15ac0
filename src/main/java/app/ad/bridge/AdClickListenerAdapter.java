/*
 * Adapts an ad listener to a main activity. The response result goes to the activity's
 * onSplashDone. Show, click and error events go to AdVideoHelper's static methods, with this
 * adapter passed as the source.
 */
package app.ad.bridge;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoHelper;
import client.shell.pub.page.main.BaseMainActivity;

public final class AdClickListenerAdapter implements AdCallbacks.AdListener {
    public final BaseMainActivity target;

    public AdClickListenerAdapter(BaseMainActivity activity) {
        this.target = activity;
    }

    @Override
    public final void onResponse(boolean success) {
        this.target.onSplashDone(success);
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
