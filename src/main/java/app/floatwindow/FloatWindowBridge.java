/*
 * Forwards QfqSdkManager status to FloatWindowManager: results go to updateCallback with the
 * stored callback, and failure messages go to LogHelper.
 */
package app.floatwindow;

import app.ads.config.LogHelper;
import app.ads.config.StatusCallback;

public final class FloatWindowBridge implements StatusCallback{
    public final FloatWindowManager manager;
    public final DefaultFloatCallback callback;

    public FloatWindowBridge(FloatWindowManager manager, DefaultFloatCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean valid) {
        // Only a true result makes the manager register its checker.
        manager.updateCallback(callback, valid);
    }

    @Override
    public void onFailure(String msg) {
        LogHelper.notifyStatus(this, msg);
    }
}
