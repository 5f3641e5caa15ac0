package app.ads6;

import app.core.ad.view.AdPanel;

import ad.callback.AdCallbacks;
import callback.Listeners;

public final class AdListenerBridge implements Listeners.AdListener {
    public final AdPanel target;

    public AdListenerBridge(AdPanel target) {
        this.target = target;
    }

    @Override
    public void onAdShow() {
        AdCallbacks.notifyVideoShow(this);
    }

    @Override
    public void onAdClicked() {
        AdCallbacks.notifyVideoClick(this);
    }

    @Override
    public final void onResponse(boolean success) {
        target.closeDialogPublic(success);
    }

    @Override
    public void onError(int code, String msg) {
        AdCallbacks.reportVideoError(this, code, msg);
    }
}
