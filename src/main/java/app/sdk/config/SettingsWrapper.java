package app.sdk.config;

import app.ads.config.LogHelper;
import app.ads.config.StatusCallback;
import com.app.main.BaseActivity;

/**
 * Forwards status callbacks to its BaseActivity. A result updates the page's login state, and a
 * failure message goes to LogHelper along with this wrapper.
 */
public final class SettingsWrapper implements StatusCallback {

    public final BaseActivity settings;

    public SettingsWrapper(BaseActivity owner) {
        this.settings = owner;
    }

    @Override
    public void onFailure(String message) {
        LogHelper.notifyStatus(this, message);
    }

    @Override
    public final void onResult(boolean success) {
        this.settings.updateLoginState(success);
    }
}
