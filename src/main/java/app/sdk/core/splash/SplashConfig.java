/*
 * Holds splash-screen settings as plain mutable fields with getters and setters: tip texts,
 * timeouts, a retry count, the splash activity class, a StringFilter and several switches.
 * PrivacyActivity reads isMustAgreeProtocol through SplashManager to decide what a refusal does,
 * and getSplashActivity supplies a default class. No setter validates its argument, so values are
 * read back exactly as set.
 */
package app.sdk.core.splash;

import android.app.Activity;

import app.bridge2.StringFilter;

public class SplashConfig {

    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String phonePermissionTips;
    private String storagePermissionTips;
    /**
     * Left at 0 unless set; unlike maxTimeout it has no default here.
     */
    private long loadSplashTimeout;
    private Class<? extends Activity> splashActivity;
    /**
     * Stays 0 until setAutoRetryTimes is called.
     */
    private int autoRetryTimes;
    /**
     * These three switches start as true, so callers must set each one false explicitly to turn it
     * off.
     */
    private boolean shouldCache = true;
    private boolean mustAgreeProtocol = true;
    private boolean supportTimeoutStarted = true;
    /**
     * Defaults to 1000 * 30, i.e. 30000.
     */
    private long maxTimeout = 1000 * 30;


    /**
     * Null until setIntercept is called; stored and returned exactly as given.
     */
    private StringFilter intercept;


    public SplashConfig() {
    }

    /**
     * Sets only the three loading tip texts; every other field keeps its default, including null
     * permission tips and a null splash activity.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Falls back to SplashActivity while no class is set, so setSplashActivity(null) restores the
     * default.
     */
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    /**
     * Read by PrivacyActivity.checkProtocolAndShow: when true a refusal opens the details page,
     * when false the dialog closes with RESULT_OK.
     */
    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public StringFilter getIntercept() {
        return intercept;
    }

    public void setIntercept(StringFilter intercept) {
        this.intercept = intercept;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public static int markPermissionChange(boolean retryTimes, boolean intent, boolean result) {
        return -2084148539;
    }

    public static int markValueChange(double loadResult) {
        return -1539167250;
    }

    public static float markInterceptChange(float id) {
        return 0.25454003F;
    }

    public static boolean markTimeoutChange(long value, long appId) {
        return false;
    }

    public static boolean logSettingChange(String currentState, double intercept, String timeout, float supportSignature) {
        return false;
    }
}
