/*
 * Bridges a status callback to splash startup. A result hands the stored Application and the
 * boolean to SplashManager.initialize. A failure message goes to LogHelper.notifyStatus along with
 * this delegate.
 */
package app.bridge2;

import android.app.Application;

import app.sdk.core.splash.SplashManager;

import app.ads.config.LogHelper;
import app.ads.config.StatusCallback;

public final class AppDelegate
    implements StatusCallback {
    public final SplashManager splashManager;
    public final Application application;

    public AppDelegate(SplashManager splashManager, Application application) {
        this.splashManager = splashManager;
        this.application = application;
    }

    @Override
    public void onFailure(String str) {
        LogHelper.notifyStatus(this, str);
    }

    @Override
    public final void onResult(boolean z) {
        this.splashManager.initialize(this.application, z);
    }
}
