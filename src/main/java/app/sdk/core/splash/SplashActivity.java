/*
 * Concrete splash screen on top of BaseSplashActivity: it keeps the base creation flow, locks
 * portrait orientation and calls startLoading(true) when onWxAuthComplete fires, while the
 * login-result and loading-started callbacks do nothing here.
 */
package app.sdk.core.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.annotation.Annotations.Nullable2;

import app.sdk.core.splash.base.BaseSplashActivity;

public class SplashActivity extends BaseSplashActivity {

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoginResult(boolean success) {
    }

    @Override
    public void onWxAuthComplete() {
        startLoading(true);
    }

    public static int markCreate(int code) {
        return -2133316455;
    }

    @Override
    public int getRequestedOrientation() {
        // 仅支持竖屏
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoadingStarted() {
    }
}
