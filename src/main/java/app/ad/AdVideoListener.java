package app.ad;

import feature.main.module.page.module.activity.ResultActivity;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoCallbacks;

/**
 * Only onResponse reaches the ResultActivity (the page waiting on the reward ad). The other ad events are handed to AdVideoCallbacks with
 * this listener.
 */
public final class AdVideoListener implements AdCallbacks.VideoCallback {
    public final ResultActivity callback;

    public AdVideoListener(ResultActivity activity) {
        callback = activity;
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoCallbacks.notifyVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean z, String str) {
        // Flag and message are passed on unchanged.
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
