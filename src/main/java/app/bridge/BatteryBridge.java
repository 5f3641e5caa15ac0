/*
 * Adapts a ResultHandler to the StatusCallback interface. Results go unchanged to the wrapped
 * handler, and failure messages go to LogHelper.notifyStatus along with this bridge.
 */
package app.bridge;

import app.sdk.core.result.ResultHandler;

import app.ads.config.LogHelper;
import app.ads.config.StatusCallback;

public final class BatteryBridge implements StatusCallback {
    public final ResultHandler wrapped;

    public BatteryBridge(ResultHandler target) {
        this.wrapped = target;
    }

    @Override
    public final void onResult(boolean b) {
        this.wrapped.handleResult(b);
    }

    @Override
    public void onFailure(String message) {
        LogHelper.notifyStatus(this, message);
    }
}
