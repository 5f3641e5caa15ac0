package gartenor.susweqs6.vlnbjcs9;

import android.app.Application;

import alipay.auth.AlipayAuthHelper;
import app.ads7.AdProviderRegistry;

import com.sdk.core.splash.lifecycle.ActivityTracker;
import com.tencent.mmkv.MMKV;

/**
 * The application: sets up, before any screen, the key-value store, the service registry and its
 * services, the SDK manager, the splash manager and the other process-wide helpers.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        AdProviderRegistry.register(2, new AlipayAuthHelper());
    }
}
