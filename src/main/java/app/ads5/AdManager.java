/*
 * A process-wide singleton that init fills. It keeps the application and init config and, once per
 * process, tracks activities and starts analytics and the ad SDK. It then posts for the server ad
 * config and reports init done to the download callback and listener, whether or not that request
 * succeeds. Until the config arrives, configModel is null and isAdDisabled is true. The many
 * getters under alternate names return the same fields. The app and device values fall back to
 * empty strings before init has run.
 */
package app.ads5;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.sdk.AbstractChecker;
import app.ad.launch.BooleanCallback;
import app.ad.launch.SensorsTracker;
import app.ads.core.net.bean.AdConfig2;
import app.ads.core.net.bean.AdSlotIds;
import app.ads.core.net.bean.UserInfoResponse;
import app.ads4.DownloadCallback;
import app.device.TrialManager;
import app.net.EventSender;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * The ad SDK's runtime: the context and init config kept from init, the user info of the login,
 * the server ad config (null until it arrives) and the app and device values the requests carry.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    /**
     * Static and set by the first initialize. getAndSet makes the one-time setup run once, so a
     * later init only replaces the context and config.
     */
    private static final AtomicBoolean READY = new AtomicBoolean(false);
    /**
     * The relative path init posts to for the ad config.
     */
    private static final String PATH_CONFIG = "v1/config";

    private Application context;
    private app.ads4.AdConfig2 initConfig;
    private AdConfig2.AdConfigModel configModel;
    private UserInfoResponse userInfo;
    private BooleanCallback listener;
    private DownloadCallback downloadCallback;
    /**
     * The most recently created or resumed activity, written by the lifecycle callbacks. Pausing
     * or stopping it leaves it in place, so it can refer to an activity that is in the background.
     */
    private Activity topActivity;
    /**
     * Checkers that setResetFlag(true) refreshes. Nothing here removes them, and duplicates are
     * kept.
     */
    private final List<AbstractChecker> callbacks = new ArrayList<>();
    /**
     * One random UUID per process, returned by both getSessionKey and getNonce for the whole
     * process lifetime.
     */
    private final String nonce = UUID.randomUUID().toString();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static AdManager getCurrent() {
        return INSTANCE;
    }

    public static AdManager getSdk() {
        return INSTANCE;
    }

    /**
     * Exposes the flag itself. A caller that clears it makes the next initialize repeat the
     * one-time setup.
     */
    public static AtomicBoolean readyFlag() {
        return READY;
    }

    /**
     * A null callback keeps any downloadCallback set earlier. initialize runs before the post, so
     * the context and init config are in place before any response arrives.
     */
    public void init(Application application, app.ads4.AdConfig2 config, DownloadCallback callback) {
        if (callback != null) {
            downloadCallback = callback;
        }
        initialize(application, config);
        // The server's ad config (with the app's bottom-navigation template) arrives before the SDK reports ready.
        EventSender.getInstance().post(null, PATH_CONFIG, new JSONObject(), response -> {
            // The response is turned back into a string and parsed with Gson. An answer without a
            // model leaves configModel as it was.
            AdConfig2 answer = new Gson().fromJson(response.toString(), AdConfig2.class);
            if (answer != null && answer.getModel() != null) {
                configModel = answer.getModel();
                TrialManager.applyAdConfig(configModel);
            }
            // Reached on success and, through the error handler, on failure. The listener
            // therefore always gets true, and ads simply stay off when the config could not be
            // fetched.
            onInitDone();
        }, error -> onInitDone());
    }

    /**
     * Calls onDownloadStart, then onResult(true). A listener registered after this point is not
     * called for this init.
     */
    private void onInitDone() {
        if (downloadCallback != null) {
            downloadCallback.onDownloadStart();
        }
        if (listener != null) {
            listener.onResult(true);
        }
    }

    /**
     * Overwrites context and initConfig on every call. Only the first call in the process
     * registers the lifecycle callbacks and starts analytics and the ad SDK.
     */
    public void initialize(Application application, app.ads4.AdConfig2 config) {
        context = application;
        initConfig = config;
        if (READY.getAndSet(true)) {
            return;
        }
        // Registered on the application, so it follows every activity for the life of the process.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only if the destroyed activity is still the top one, so a newer top
                // activity is not lost.
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
        // getChannel, getAppKey and getAppId read initConfig, which was set above, so these calls
        // see the config just passed in.
        SensorsTracker.initSensorsSdk(application, config.isDebug(), getChannel(), null);
        AdsInitializer.init(application, getAppKey(), getAppId(), config.isDebug());
    }

    public void setListener(BooleanCallback callback) {
        listener = callback;
    }

    public void setDownloadCallback(DownloadCallback callback) {
        downloadCallback = callback;
    }

    public Context getContext() {
        return context;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    public void addCallback(AbstractChecker checker) {
        callbacks.add(checker);
    }

    /** A reset refreshes every registered checker. */
    public void setResetFlag(boolean reset) {
        if (reset) {
            // Iterates over a copy, so a checker that registers another checker during refresh
            // doesn't disturb the loop.
            for (AbstractChecker checker : new ArrayList<>(callbacks)) {
                checker.refresh();
            }
        }
    }

    /**
     * All five config getters return the same field. It is null before the server answers, and
     * stays null if the post failed.
     */
    public AdConfig2.AdConfigModel getConfig() {
        return configModel;
    }

    public AdConfig2.AdConfigModel getConfigModel() {
        return configModel;
    }

    public AdConfig2.AdConfigModel getAdConfigModel() {
        return configModel;
    }

    public AdConfig2.AdConfigModel getAdConfig() {
        return configModel;
    }

    public AdConfig2.AdConfigModel getAdModel() {
        return configModel;
    }

    public void setConfig(AdConfig2.AdConfigModel model) {
        configModel = model;
    }

    /**
     * Null before init.
     */
    public AdSlotIds getSlotIds() {
        return initConfig == null ? null : initConfig.getProvider();
    }

    public UserInfoResponse getUserInfo() {
        return userInfo;
    }

    public UserInfoResponse getRewardInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoResponse info) {
        userInfo = info;
    }

    /**
     * Answers an empty string rather than null when no user info is set or the info has no model.
     */
    public String getUserId() {
        return userInfo == null || userInfo.getModel() == null ? "" : userInfo.getModel().getId();
    }

    public String getUserIdValue() {
        return getUserId();
    }

    /** Ads are off until the server config turns them on. */
    public boolean isAdDisabled() {
        // Zero means off; any other value of the ad switch turns ads on.
        return configModel == null || configModel.getAdTurn() == 0;
    }

    /** Ready once init has run. */
    public boolean isReady() {
        // True from the start of the first initialize, before the config post answers, so it does
        // not mean the ad config is present.
        return READY.get();
    }

    /**
     * The same test as showsAdOnSwitch; neither checks whether a reward ad has loaded.
     */
    public boolean isRewardReady() {
        return !isAdDisabled();
    }

    public boolean showsAdOnSwitch() {
        return !isAdDisabled();
    }

    /**
     * All four names return TTAdSdk's manager, which is fetched on each call and not kept here.
     */
    public TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    public TTAdManager getTtAdManager() {
        return TTAdSdk.getAdManager();
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public TTAdManager getAdSdk() {
        return TTAdSdk.getAdManager();
    }

    /** The click of a shown ad, by platform and ad type, goes to the analytics events. */
    public void reportClick(String platform, int adType) {
        SensorsTracker.trackEvent2("ad_click", clickData(platform, adType));
    }

    public void recordClick(String platform, int adType) {
        reportClick(platform, adType);
    }

    public void markClicked(String platform, int adType) {
        reportClick(platform, adType);
    }

    public void onAdClick(String platform, int adType) {
        reportClick(platform, adType);
    }

    /**
     * A failed put is only logged, and the partly filled object is still returned.
     */
    private org.json.JSONObject clickData(String platform, int adType) {
        org.json.JSONObject data = new org.json.JSONObject();
        try {
            data.put("platform", platform);
            data.put("ad_type", adType);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Read straight from the init config, and empty before init.
     */
    public String getAppId() {
        return initConfig == null ? "" : initConfig.getAppId();
    }

    public String getAppIdValue() {
        return getAppId();
    }

    public String getAppKey() {
        return initConfig == null ? "" : initConfig.getAppKey();
    }

    /**
     * Returns the app key under another name.
     */
    public String getSecret() {
        return getAppKey();
    }

    public String getAppName() {
        return initConfig == null ? "" : initConfig.getTitle();
    }

    public String getChannel() {
        // The channel is read from the init config's ad unit value, or empty before init.
        return initConfig == null ? "" : initConfig.getAdUnit();
    }

    public String getChannelValue() {
        return getChannel();
    }

    public String getRegion() {
        return initConfig == null ? "" : initConfig.getRegion();
    }

    public String getCountryValue() {
        return getRegion();
    }

    public String getSdkVersion() {
        return initConfig == null ? "" : initConfig.getSdkVersion();
    }

    public String getAppVersion() {
        try {
            // Before init the context is null and the call throws a RuntimeException, which is
            // caught here, so the answer is an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    public String getDeviceId() {
        // The secure-settings ANDROID_ID, which is empty only before init.
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getCachedIdValue() {
        return getDeviceId();
    }

    /**
     * Always an empty string.
     */
    public String getOaid() {
        return "";
    }

    public String getSessionKey() {
        return nonce;
    }

    public String getNonce() {
        return nonce;
    }

    public String getSimOperatorCode() {
        // Empty before init or when there is no telephony service. Otherwise it is the SIM's
        // operator code as the platform reports it.
        TelephonyManager telephony = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? "" : telephony.getSimOperator();
    }

    public String getOperatorCode() {
        return getSimOperatorCode();
    }

    public String getUserAgent() {
        // The init config's agent wins when present. Otherwise the WebView default is used, and if
        // that throws, the http.agent system property, or an empty string.
        if (initConfig != null && initConfig.getUserAgent() != null) {
            return initConfig.getUserAgent();
        }
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            return System.getProperty("http.agent", "");
        }
    }
}
