/*
 * Adapts a RewardEntryActivity to AdCallbacks.AdListener: show, click and error events go to
 * AdVideoHelper together with this bridge, while the response result goes straight to the
 * activity.
 */
package app.ads6;

import calvavel.olurwc4.rkkpv5.newcomer.checkin.RewardEntryActivity;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoHelper;

public final class AdListenerBridge implements AdCallbacks.AdListener {
    public final RewardEntryActivity target;

    public AdListenerBridge(RewardEntryActivity target) {
        this.target = target;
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
    public final void onResponse(boolean success) {
        // This is the only callback that reaches the activity directly, and it passes success
        // through unchanged.
        target.closeDialogPublic(success);
    }

    @Override
    public void onError(int code, String msg) {
        AdVideoHelper.reportVideoError(this, code, msg);
    }
}
