/*
 * Adapts a splash activity to StatusCallback: results go to the activity's onLoginCallback, while
 * failures go to LogHelper.notifyStatus, which does nothing.
 */
package app.ads.proxy;

import app.sdk.core.splash.base.BaseSplashActivity;

import app.ads.config.LogHelper;
import app.ads.config.StatusCallback;

public final class ListenerProxy implements StatusCallback {

    /**
     * Must be non-null by the time onResult runs, because the constructor stores it unchecked.
     */
    private final BaseSplashActivity handler;

    public ListenerProxy(BaseSplashActivity handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(String msg) {
        LogHelper.notifyStatus(this, msg);
    }

    @Override
    public final void onResult(boolean accept) {
        handler.onLoginCallback(accept);
    }
}
