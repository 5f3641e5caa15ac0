package app.ad;

import app.scanner.identify.ui.identify.dialog.IdentifyTipActivity;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoCallbacks;

/**
 * Only onResponse reaches IdentifyTipActivity. The other ad events are handed to AdVideoCallbacks with
 * this listener.
 */
public final class AdVideoListener implements AdCallbacks.VideoCallback {
    public final IdentifyTipActivity callback;

    public AdVideoListener(IdentifyTipActivity activity) {
        callback = activity;
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoCallbacks.notifyVideoBarShow(this);
    }

    @Override
    public final void onResponse(boolean z, String str) {
        // Flag and message are passed on unchanged.
        callback.onResultReceived(z, str);
    }


    @Override
    public void onVideoShow(String str) {
        AdVideoCallbacks.notifyResponse(this, str);
    }

    @Override
    public void onVideoSkip() {
        AdVideoCallbacks.notifyVideoBarClick(this);
    }
}
