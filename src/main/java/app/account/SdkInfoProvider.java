/*
 * Answers SDK and device queries for the SdkInfoService interface by passing each one to a static
 * helper or to the SDK, ad manager or ad bridge singletons. It holds no state of its own. Only
 * getTimestamp adds logic: it reads the registration time from the ad manager's config and returns
 * 0 when that config is absent.
 */
package app.account;

import app.sdk.core.manager.QfqSdkManager;

import app.ad.launch.AdHelper2;
import app.ads4.AdsSdk;
import app.ads5.AdManager;
import app.channel.SdkInfoService;
import app.channel.ClassNameHelperE;
import app.device.AdEventTracker;

public class SdkInfoProvider implements SdkInfoService {
    @Override
    public String getName() {
        return ClassNameHelperE.classNameOfSdkInfoService(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getSdkVersion() {
        // Returns AdHelper2's country value, whatever the method name suggests.
        return AdHelper2.getCountry();
    }

    @Override
    public String getToken() {
        return AdHelper2.getSessionId();
    }

    @Override
    public String getDeviceId() {
        // The device id and the debug flag are read from the SDK config on every call, not cached
        // here.
        return QfqSdkManager.getInstance().getSdkConfig().getDeviceId();
    }

    @Override
    public String getEncryptedValue(String plain) {
        // The plain value goes to AdHelper2.buildDeviceJson, and its result is returned unchanged.
        return AdHelper2.buildDeviceJson(plain);
    }

    @Override
    public String getAppKey() {
        return AdHelper2.getDeviceId();
    }

    @Override
    public boolean isDebug() {
        return QfqSdkManager.getInstance().getSdkConfig().isDebug();
    }

    @Override
    public String getStringValue(String key) {
        // Key lookup is handed to AdEventTracker.getPlatformId.
        return AdEventTracker.getPlatformId(key);
    }

    @Override
    public int getIntValue(int days) {
        return AdHelper2.convertTurn(days);
    }

    @Override
    public boolean isEnabled() {
        return AdsSdk.getBridge().isEnabled();
    }

    @Override
    public long getTimestamp() {
        // Starts at 0, which is returned when the ad manager has no config. The result of the
        // fallback call is discarded.
        long time = 0;
        if (AdManager.getInstance().getConfig() != null) {
            // getConfig() is called a second time here rather than reusing the value checked
            // above.
            time = AdManager.getInstance().getConfig().getRegister_time();
        } else {
            fallbackRegisterTime(true, 0.2330327F);
        }
        return time;
    }

    public static long fallbackRegisterTime(boolean f, float b) {
        return -1503692437886237950L;
    }

    @Override
    public String getChannelName() {
        return AdHelper2.getChannel();
    }

    @Override
    public boolean isReady() {
        return AdHelper2.isAdReady();
    }

    @Override
    public int getRetryCount() {
        return AdHelper2.getRemainingDays();
    }

    @Override
    public String getRegion() {
        return AdManager.getInstance().getSessionKey();
    }

    @Override
    public String getMappedValue(String s) {
        return AdHelper2.wrapString(s);
    }

    public static int fallbackFlag(boolean b) {
        return -1281504490;
    }

}
