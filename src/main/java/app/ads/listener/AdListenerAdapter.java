/*
 * Connects ad SDK callbacks to a CheckInActivity. A response flag goes straight to the activity's
 * requestDismiss. Click, show and error events go to AdVideoHelper, with this listener passed as
 * the source.
 */
package app.ads.listener;

import sdk.module.checkin.ui.activity.CheckInActivity;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoHelper;

public final class AdListenerAdapter implements AdCallbacks.AdListener {

    public final CheckInActivity responseHandler;

    public AdListenerAdapter(CheckInActivity checkInActivity) {
        this.responseHandler = checkInActivity;
    }

    @Override
    public final void onResponse(boolean z) {
        this.responseHandler.requestDismiss(z);
    }

    @Override
    public void onAdClicked() {
        AdVideoHelper.notifyVideoClick(this);
    }

    @Override
    public void onAdShow() {
        AdVideoHelper.notifyVideoShow(this);
    }

    @Override
    public void onError(int i, String str) {
        AdVideoHelper.reportVideoError(this, i, str);
    }
}
