/*
 * Application subclass whose onCreate runs once per process, before any activity. It stores itself
 * in a static field, initialises the MMKV store, configures the ServiceManager and registers its
 * services. It then starts the SDK and splash managers and the remaining singletons, including the
 * ActivityTracker lifecycle callbacks.
 */
package gartenor.susweqs6.vlnbjcs9;

import android.app.Application;

import alipay.auth.AlipayAuthHelper;
import app.ads7.AdProviderRegistry;

import com.sdk.core.splash.lifecycle.ActivityTracker;
import com.tencent.mmkv.MMKV;

import ad.TimeSyncManager;
import ads.platform.common.page.CommonWebActivity;
import app.account.ConfigFetcher;
import app.account.RequestBridge;
import app.account.SdkInfoProvider;
import app.account.ThirdPartyBinder;
import app.account.UrlProvider;
import app.account.UserInfoStore;
import app.account.VideoCacheBridge;
import app.ads.config.AdConfig2;
import app.channel.ServiceManager;
import app.device.AdManager;
import app.floatwindow.DefaultFloatCallback;
import app.floatwindow.FloatWindowManager;
import app.identify.HistoryManager;
import app.identify.ShortcutHelper;
import app.lifecycle.ActivityRegistrar;
import app.module.ad.service.AdServiceImpl;
import app.params.ParamsBuilder;
import app.sdk.core.manager.QfqSdkManager;
import app.sdk.core.splash.SplashManager;
import lorbeto.DeviceOptimizer;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * The application: sets up, before any screen, the key-value store, the service registry and its
 * services, the SDK manager, the splash manager and the other process-wide helpers. The ad risk
 * store (AdRiskStore.init) is not opened: its database name and tables are hidden strings.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // MMKV must be initialised before any MMKV instance is opened, so it comes ahead of every
        // other setup step.
        MMKV.initialize(this);

        ServiceManager serviceManager = ServiceManager.getInstance();
        // The application and the config are handed over before any service is added.
        serviceManager.setApplication(this);
        ParamsBuilder config = new ParamsBuilder().setEnabled(true);
        config.setAppId(QfqSystemUtil.getMetaData(this, "QFQ_APP_ID"));
        serviceManager.setConfig(config);
        UrlProvider urlProvider = new UrlProvider();
        // The web view class is set on the provider before it is added as a service.
        urlProvider.setWebViewClass(CommonWebActivity.class);
        serviceManager.addService(new ConfigFetcher());
        serviceManager.addService(new RequestBridge());
        serviceManager.addService(new SdkInfoProvider());
        serviceManager.addService(new ThirdPartyBinder());
        serviceManager.addService(urlProvider);
        serviceManager.addService(new UserInfoStore());
        serviceManager.addService(new VideoCacheBridge());
        serviceManager.addService(new AdServiceImpl());

        // Runs only after all services are registered with the ServiceManager.
        QfqSdkManager.getInstance().init(this, new AdConfig2());
        SplashManager.getInstance().init(this);
        // Registered in Application.onCreate, before the first activity is created, so the tracker
        // sees every activity's creation.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        AdProviderRegistry.register(2, new AlipayAuthHelper());

        DeviceOptimizer.getInstance().init(this);
        FloatWindowManager.getInstance().init(this, new DefaultFloatCallback());
        ActivityRegistrar.register(this);
        TimeSyncManager.sync(null);
        HistoryManager.getInstance().init(this);
        ShortcutHelper.getInstance().pushShortcuts(this);
        AdManager.getInstance().setContext(this);
    }
}
