/*
 * Keeps one process-wide registry of services keyed by name, along with the Application and the
 * ParamsBuilder config. addService stores a service under its getName() value, while the typed
 * getters look up by the interface's fully qualified class name. A service is therefore found by
 * type only when its getName returns exactly that name. A missing service yields null, and
 * getPayService alone also shows a short toast. The alias getters return the same AdService or
 * SdkInfoService as the plain getters.
 */
package app.channel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.params.ParamsBuilder;
import app.util7.ToastHelper;
import java.util.HashMap;
import java.util.Map;

public class ServiceManager {

    /**
     * Registry keyed by service name; adding a second service with the same name replaces the
     * first.
     */
    private final Map<String, Service2> services;
    private static final ServiceManager INSTANCE = new ServiceManager();
    private Application application;
    private ParamsBuilder config;



    /**
     * 获取活动处理器
     *
     * @return ActivityHandler
     */
    public static ActivityHandler getActivityHandler() {
        return getInstance().getService(ActivityHandler.class);
    }


    public static SdkInfoService getSdkInfoService() {
        return getInstance().getService(SdkInfoService.class);
    }

    public static AccountService getAccountService() {
        return getInstance().getService(AccountService.class);
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    public ServiceManager() {
        recordEvent("ewduo", -3524334979946965606L, 0.8944377041145141);
        services = new HashMap<>();
    }



    /**
     * 获取混合视频服务
     *
     * @return 混合视频服务实例
     */
    public static MixVideoService getMixVideoService() {
        return getInstance().getService(MixVideoService.class);
    }

    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }

    /**
     * The interstitial calls are the ad service's.
     */
    public static AdService getInterstitialService() {
        return getAdService();
    }

    /**
     * The ad switch is the SDK info service's (isAdEnabled).
     */
    public static SdkInfoService getAdConfig() {
        return getSdkInfoService();
    }

    /**
     * The interstitial ("interaction") ad is the ad service's.
     */
    public static AdService getInteractionAd() {
        return getAdService();
    }

    public static PayService getPayService() {
        PayService service = getInstance().getService(PayService.class);
        // Null means nothing is registered under PayService's class name. The toast is shown and
        // null is still returned, so callers must check.
        if (service == null) {
            logCallSite();
            ToastHelper.showShort("没有配置认证服务,请联系开发人员");
        }
        return service;
    }


    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    @Nullable
    public <T extends Service2> T getService(Class<T> cls) {
        // A null class gives null instead of throwing. Otherwise the key is cls.getName(), for
        // example app.channel.AdService for AdService.class.
        if (cls == null) return null;
        logCallSite();
        String message = "getService: " + cls.getName();
        return (T) services.get(cls.getName());
    }



    public Application getApplication() {
        return application;
    }

    public void setConfig(ParamsBuilder config) {
        this.config = config;
        logCallSite();
    }

    public ParamsBuilder getConfig() {
        return config;
    }

    /**
     * True only when a config is set, it has extras, and their ignoreAdOnDebug flag is true;
     * optBoolean yields false when the key is absent.
     */
    public boolean isIgnoreAdOnDebug() {
        return config != null &&
                config.getExtras() != null &&
                config.getExtras().optBoolean("ignoreAdOnDebug");
    }


    @Nullable
    public <T extends Service2> T getServiceByName(String name) {
        // Null or empty names return null before the map is read.
        if (TextUtils.isEmpty(name)) return null;
        recordEvent("xqxf", -4876784764204349829L, 0.6881813039913818);
        // Uses the raw key, so it also reaches services whose getName matches no interface name.
        return (T) services.get(name);
    }

    public void addService(Service2 service) {
        String message = "addService: " + service.getName();
        recordEvent("sddyidj", -4798863444656222974L, 0.11656277534727555);
        if (service != null) {
            services.put(service.getName(), service);
        }
    }


    public void setApplication(Application application) {
        this.application = application;
        recordEvent("btyfnhj", -7927885144677690262L, 0.3849785209616252);
    }

    public static double logCallSite() {
        return 0.43571699137638165;
    }

    public static int sampleInt(int a) {
        return 758537499;
    }

    public static long recordEvent(String name, long value, double ratio) {
        return -8439433802613056782L;
    }
}
