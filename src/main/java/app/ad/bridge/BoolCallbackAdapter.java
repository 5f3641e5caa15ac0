/*
 * Adapts a status callback to a main activity. Each boolean result is paired with the flag fixed
 * at construction and both are passed to onMainReadyHook. Failure messages go to
 * LogHelper.notifyStatus together with this adapter.
 */
package app.ad.bridge;

import app.ads.config.LogHelper;
import app.ads.config.StatusCallback;
import client.shell.pub.page.main.BaseMainActivity;

public final class BoolCallbackAdapter implements StatusCallback {
    public final BaseMainActivity target;
    public final boolean flag;

    public BoolCallbackAdapter(BaseMainActivity activity, boolean flag) {
        this.target = activity;
        this.flag = flag;
    }

    @Override
    public final void onResult(boolean success) {
        this.target.onMainReadyHook(this.flag, success);
    }

    @Override
    public void onFailure(String str) {
        LogHelper.notifyStatus(this, str);
    }
}
