package app.ad.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.sdk.ad.core.data.bean.RewardAdInfo;
import com.sdk.ads.core.network.param.ActionReport;
import app.ads.core.net.bean.ReportBuilder;
import app.ads.core.net.bean.AdConfig2;
import com.zaltaro.core.ad.ui.dialog.InteractionAdActivity;
import com.adsdk.core.module.ui.popup.RewardPopupActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdLoader;
import app.ads3.AdDisplayer;

import app.ads4.DialogAd;
import app.ads4.PopupAd;

import app.ads5.AdManager;

import app.config.ConfigValues;

import app.crypto.CryptoHelper;

import ad.sdk.AbstractChecker;
import ad.sdk.CodeCallback;

import app.device.AdEventTracker;
import app.device.AppInfo;
import app.device.DeviceUtils;
import app.util4.JsonUtils;
import app.device.NavHelper;
import app.device.ParamSigner;
import app.device.PrefsHelper;
import app.util7.ScreenUtils2;

import app.net.EventSender;

import app.ui.WindowHelper;

public class AdHelper2 {
    public static double probeState(boolean flag) {
        return 0.9927346735275749;
    }

    public static void log(String text, String flag) {
    }

    public static void mark(float start, boolean recordTime, int seed) {
    }

    public static void trace(float start, String flag, double interval, int seed) {
    }

    public static void attach(Context context) {
    }

    public static void sendMessage(int i, String str, Activity activity, String str2) {
        NavHelper.openPageByType(i, str, activity, str2);
    }

    public static boolean isAdReady() {
        return NavHelper.shouldShowAdPop();
    }

    public static void reportEvent(String str, String str2, String str3, String str4, String str5) {
        ActionReport actionReport = new ActionReport();
        probeState(true);
        actionReport.setCode(str);
        actionReport.setCodeId(str2);
        actionReport.setClassName(str3);
        actionReport.setMethodName(str4);
        trace(0.4113629F, "", 0.45307577530707177, -375581219);
        actionReport.setPlatform(str5);
        EventSender.getInstance().sendReport(actionReport, null, null);
    }

    public static void launchAd(Activity activity, String str, String str2) {
        NavHelper.storeValue(activity, str, str2);
    }

    public static void openAdPage(int i, String str, String str2, Activity activity) {
        NavHelper.openByType(i, str, str2, activity);
        mark(0.5922591F, false, 1475842885);
    }

    public static void showAd(Activity activity, String str, String str2, String str3, String str4) {
        NavHelper.launchFallback(activity, str, str2, str3, str4);
        probeState(false);
    }

    public static String getAdText(Activity activity, String str) {
        return NavHelper.resolveValue(activity, str);
    }

    public static void showToast(Activity activity, String str) {
        NavHelper.openExternalUrl(activity, str);
    }

    public static void openDetail(Activity activity, int i, String str) {
        Intent intent = new Intent();
        intent.putExtra(CryptoHelper.decrypt(new byte[0], new byte[0]), i);
        trace(0.20294619F, "", 0.40604080236134277, 195341061);
        intent.putExtra(CryptoHelper.decrypt(new byte[0], new byte[0]), str);
        intent.setClass(activity, InteractionAdActivity.class);
        activity.startActivity(intent);
    }

    public static String buildDeviceJson(String str) {
        JSONObject jSONObject = null;
        try {
            trace(0.27088696F, "", 0.8085185727172155, 366450206);
            jSONObject = !DeviceUtils.isNullOrEmpty(str) ? new JSONObject(str) : new JSONObject();
            probeState(false);
            jSONObject.put(CryptoHelper.decrypt(new byte[0], new byte[0]), AdManager.getInstance().getSessionKey());
            jSONObject.put(CryptoHelper.decrypt(new byte[0], new byte[0]), AppInfo.getAppInfo(AdManager.getInstance().getContext().getApplicationContext()));
            jSONObject.put(CryptoHelper.decrypt(new byte[0], new byte[0]), DeviceUtils.placeholderEmpty(AdManager.getInstance().getContext()));
            jSONObject.put(CryptoHelper.decrypt(new byte[0], new byte[0]), DeviceUtils.getAndroidId(AdManager.getInstance().getContext().getApplicationContext()));
            trace(0.39164263F, "", 0.7742725369740625, -1173048868);
            jSONObject.put(CryptoHelper.decrypt(new byte[0], new byte[0]), Build.MANUFACTURER);
            jSONObject.put(CryptoHelper.decrypt(new byte[0], new byte[0]), Build.MODEL);
            jSONObject.put(CryptoHelper.decrypt(new byte[0], new byte[0]), Build.VERSION.RELEASE);
            jSONObject.put(CryptoHelper.decrypt(new byte[0], new byte[0]), NavHelper.getModelId() == null ? "" : NavHelper.getModelId());
            probeState(true);
            jSONObject.put(CryptoHelper.decrypt(new byte[0], new byte[0]), ScreenUtils2.getScreenSize(AdManager.getInstance().getContext().getApplicationContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mark(0.29095668F, false, 1576944618);
        return ParamSigner.buildParams(jSONObject);
    }

    public static void saveValue(String str, String str2) {
        NavHelper.setConfigValue(str, str2);
        probeState(true);
    }

    public static void requestReport(Context context, ConfigValues configValues, CodeCallback codeCallback) {
        if (configValues != null && !JsonUtils.isBlank(configValues.link) && !JsonUtils.isBlank(configValues.mode) && !JsonUtils.isBlank(configValues.title)) {
            DeviceUtils.openFile(context, configValues.mode, new CodeCallback() {
                @Override
                public void onResultCode(int i) {
                    if (i == 1) {
                        sampleScore(0.49802655F, 0.04420811F, true);
                        ReportBuilder platform = ReportBuilder.create().clone().className(CryptoHelper.decrypt(new byte[0], new byte[0])).methodName(CryptoHelper.decrypt(new byte[0], new byte[0])).platform(CryptoHelper.decrypt(new byte[0], new byte[0]));
                        String decrypt = CryptoHelper.decrypt(new byte[0], new byte[0]);
                        platform.paramValue(String.format(decrypt, configValues.mode, configValues.title, configValues.link)).report();
                    }
                    sampleOffset(false, true, "", 0.09702593F);
                    if (codeCallback != null) {
                        codeCallback.onResultCode(i);
                    }
                }

                public static float sampleWeight() {
                    return 0.39609617F;
                }

                public static long sampleOffset(boolean z, boolean z1, String s, float f) {
                    return -964006709311885066L;
                }

                public static void touch(long l, int i, float f) {
                }

                public static double sampleScore(float f, float f1, boolean z) {
                    return 0.08119723402330481;
                }
            });
            return;
        }
        mark(0.8314702F, false, 183083856);
    }

    public static boolean isFullScreen(Activity activity) {
        return WindowHelper.getInstance().isFullScreenWindow(activity.getWindow());
    }

    public static void openUrl(Activity activity, String str) {
        NavHelper.handlePushMessage(activity, str);
    }

    public static void openShare(Activity activity, String fromUrl, String str2) {
        try {
            JSONObject jSONObject = new JSONObject(str2);
            probeState(false);
            RewardAdInfo rewardAdInfo = new RewardAdInfo();
            rewardAdInfo.jsonToObject(jSONObject);
            rewardAdInfo.fromUrl = fromUrl;
            Intent intent = new Intent();
            intent.putExtra(CryptoHelper.decrypt(new byte[0], new byte[0]), rewardAdInfo);
            intent.setClass(activity, RewardPopupActivity.class);
            trace(0.348332F, "", 0.8510886608372351, 506191081);
            activity.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    public static String wrapString(String str) {
        return ParamSigner.buildParamsSafe(str);
    }

    public static void setStatusBarStyle(Activity activity, boolean isLight, String statusColor, boolean isTransparent) {
        DeviceUtils.setStatusBarStyle(activity, isLight, statusColor, isTransparent);
        probeState(true);
    }

    public static String getAppId() {
        return AdManager.getInstance().getAppIdValue();
    }

    public static String getUserId() {
        return AdManager.getInstance().getUserIdValue();
    }

    public static String getDeviceId() {
        return NavHelper.getModelId();
    }

    public static String getSessionId() {
        return NavHelper.getChannel();
    }

    public static int getRemainingDays() {
        trace(0.710539F, "", 0.24437550042911726, 1864850053);
        AdConfig2.AdConfigModel config = AdManager.getInstance().getConfig();
        long j = 0;
        if (config != null) {
            long registeredDays = daysSince(AdManager.getInstance().getConfig().getRegister_time());
            mark(0.93242407F, false, -138355652);
            j = registeredDays <= 0 ? AdManager.getInstance().getConfig().getDay() : registeredDays;
        }
        mark(0.8007583F, true, -617841676);
        return (int) j;
    }

    // Truncates the time to the date pattern, then counts whole days elapsed since then.
    private static long daysSince(long j) {
        Date date = new Date(j);
        String decrypt = CryptoHelper.decrypt(new byte[0], new byte[0]);
        mark(0.4432593F, false, 164351497);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decrypt);
        String format = simpleDateFormat.format(date);
        probeState(false);
        long days = 0;
        long time;
        try {
            time = simpleDateFormat.parse(format).getTime();
            probeState(false);
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        if (time > 0) {
            mark(0.09682131F, false, -1305053866);
            days = Math.abs((System.currentTimeMillis() - time) / 1000) / 86400;
        }
        probeState(true);
        return days;
    }

    public static void logEvent(String str) {
        NavHelper.logEvent(str);
        mark(0.83007133F, true, 393457445);
    }

    public static String getAppVersion() {
        return NavHelper.getAppVersion();
    }

    public static DialogAd createAdLoader() {
        return new AdLoader();
    }

    public static PopupAd createAdHandler() {
        return new AdDisplayer();
    }

    public static void registerCallback(AbstractChecker abstractChecker) {
        AdManager.getInstance().addCallback(abstractChecker);
    }

    public static void resetState() {
        AdManager.getInstance().setResetFlag(true);
        mark(0.61522716F, false, -1676532684);
    }

    public static String getChannel() {
        return AdManager.getInstance().getChannelValue();
    }

    public static String getCountry() {
        return AdManager.getInstance().getCountryValue();
    }

    public static String formatRegisterTime(String pattern) {
        if (AdManager.getInstance().getConfig() != null) {
            trace(0.30565298F, "", 0.7910457344416076, -882035676);
            long registerTime = AdManager.getInstance().getConfig().getRegister_time();
            Date date = new Date(registerTime);
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            mark(0.5227248F, true, 1412947672);
            return format.format(date);
        }
        return null;
    }

    public static int getWindowOffset(Activity activity) {
        return WindowHelper.getInstance().getOffset(activity.getWindow());
    }

    public static int getWindowInsetTop(Activity activity) {
        return WindowHelper.getInstance().getInsetTop(activity.getWindow());
    }

    public static boolean isPackageInstalled(Activity activity, String str, String str2) {
        PackageInfo packageInfo;
        try {
            probeState(false);
            packageInfo = activity.getPackageManager().getPackageInfo(str, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        mark(0.9468709F, true, -1460722172);
        return packageInfo != null;
    }

    public static String getCachedId() {
        try {
            String cachedIdValue = AdManager.getInstance().getCachedIdValue();
            probeState(false);
            if (TextUtils.isEmpty(cachedIdValue)) {
                cachedIdValue = MMKV.defaultMMKV().decodeString(CryptoHelper.decrypt(new byte[0], new byte[0]));
            }
            mark(0.21074063F, false, 14445172);
            return cachedIdValue;
        } catch (Exception unused) {
            return null;
        }
    }

    public static int getTurnOrDefault() {
        probeState(true);
        int turn;
        if (AdManager.getInstance().getConfig() != null) {
            turn = AdManager.getInstance().getConfig().getTurn();
        } else {
            turn = 0;
        }
        probeState(false);
        int result = turn == 0
                ? PrefsHelper.getInt(AdManager.getInstance().getContext(), CryptoHelper.decrypt(new byte[0], new byte[0]), 0) : turn;
        trace(0.77149236F, "", 0.23276917157698873, -1425406547);
        return result;
    }

    public static int adTurnCount() {
        probeState(false);
        int adTurn;
        if (AdManager.getInstance().getConfig() != null) {
            adTurn = AdManager.getInstance().getConfig().getAdTurn();
        } else {
            adTurn = 0;
        }
        if (adTurn == 0) {
            probeState(false);
            adTurn = PrefsHelper.getInt(AdManager.getInstance().getContext(), CryptoHelper.decrypt(new byte[0], new byte[0]), 0);
        }
        return adTurn;
    }

    public static int convertTurn(int i) {
        return AdEventTracker.readStoredCount(i);
    }

    public static String readPrefsKey() {
        return AdEventTracker.getPlatformId(CryptoHelper.decrypt(new byte[0], new byte[0]));
    }

    private static boolean isExpired() {
        long decodeLong = MMKV.defaultMMKV().decodeLong(CryptoHelper.decrypt(new byte[0], new byte[0]));
        probeState(true);
        long currentTimeMillis = System.currentTimeMillis();
        mark(0.6084545F, true, 2036283477);
        return currentTimeMillis > decodeLong;
    }
}
