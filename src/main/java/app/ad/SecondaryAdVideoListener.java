/*
 * Adapts ad video callbacks for a SaveOrCopyActivity: onResponse passes the success flag and
 * message straight to that activity's onResultReceived, while bar click, show and skip events are
 * forwarded to AdVideoCallbacks together with this listener as the source.
 */
package app.ad;

import app.scanner.identify.ui.identify.dialog.SaveOrCopyActivity;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoCallbacks;

public final class SecondaryAdVideoListener implements AdCallbacks.VideoCallback {
    public final SaveOrCopyActivity callback;

    public SecondaryAdVideoListener(SaveOrCopyActivity saveOrCopyActivity) {
        callback = saveOrCopyActivity;
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoCallbacks.notifyVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean z, String str) {
        callback.onResultReceived(z, str);
    }


    @Override
    public void onVideoShow(String str) {
        AdVideoCallbacks.notifyVideoShow(this, str);
    }

    @Override
    public void onVideoSkip() {
        AdVideoCallbacks.notifyVideoSkip(this);
    }
}
