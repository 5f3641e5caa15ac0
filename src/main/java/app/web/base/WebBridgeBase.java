/*
 * Base JavaScript bridge for a WebView page that turns script calls into ad loading and caching,
 * account binding, page navigation, back-key notifications and device queries. Script calls arrive
 * on the WebView bridge thread. Work that needs the UI is posted through runOnActivity, while the
 * caching and query methods run directly on the calling thread. Results travel back either as
 * return values or through the BaseCallbacks host, often as a "javascript:" string handed to
 * onScript. The host is an activity or a fragment, and getActivity, getContext, startActivity and
 * isActivityGone prefer the fragment while its reference is still set.
 */
package app.web.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.ads.core.net.bean.AdConfig2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.sdk.core.manager.QfqSdkManager;
import app.main.sdk.page.PermissionListActivity;
import app.ads.core.launcher.AdLauncher;
import sdk.module.core.debug.DebugInfoActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.main.sdk.page.SettingsActivity;

import app.channel.AdService;
import app.channel.ServiceManager;

import app.ads5.AdManager;

import app.ad.launch.AdHelper2;

import app.util5.AdCacheUtil;
import app.util5.ToastUtil;

import app.util7.ChannelUtil;

import upgrade.AdFacade;

import auth.AuthManager;

import app.base.BaseCallbacks;

import ad.popup.PopupBuilder;

import ads.AdInfo;

import webmodule.WebModuleLauncher;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * WebView的p层的基类集合
 */
public abstract class WebBridgeBase extends WebModuleLauncher {

    /**
     * Host that carries results back to the page: ad requests go to onReward, script strings to
     * onScript, back-key events to onDismiss and onReload, and binding to onWechatBind.
     */
    private BaseCallbacks callback;

    public WebBridgeBase(Activity activity, BaseCallbacks modular) {
        super(activity);
        getSessionId();
        callback = modular;
    }

    /**
     * 加载原生广告
     *
     * @param adInfoJson 广告资源
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String adInfoJson) {
        // A malformed JSON string or an empty adCode or adType drops the request; for example,
        // {"adCode":"a1"} without adType never reaches the host.
        AdInfo adInfo = QfqStringUtil.fromJson(adInfoJson, AdInfo.class);
        trackEvent(-1542899101610734032L, 1393870942439980146L, 1745446095, 1180598350);
        if (adInfo != null && !TextUtils.isEmpty(adInfo.adCode) && !TextUtils.isEmpty(adInfo.adType)) {
            runOnActivity(activity -> loadAdvertInternal(adInfo, activity));
        }
    }

    /**
     * Opening and closing an ad share onReward, and the closeAdvert flag on the AdInfo tells them
     * apart.
     */
    private void loadAdvertInternal(AdInfo adInfo, Activity activity) {
        callback.onReward(adInfo);
    }

    /**
     * 销毁广告
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(String type) {
        runOnActivity(activity -> showAdvert(type, activity));
    }

    private void showAdvert(String type, Activity activity) {
        AdInfo adInfo = null;
        // Accepts either a JSON AdInfo or a plain type. For example, "feed" becomes a new AdInfo
        // whose adType is "feed", and a string starting with { that parses to null falls back the
        // same way.
        if (type.trim().startsWith("{")) {
            //new方式,type可能是json字符串数据,反解析
            adInfo = QfqStringUtil.fromJson(type, AdInfo.class);
        }
        logEvent("jfmjbe");
        if (adInfo == null) {
            adInfo = new AdInfo();
            adInfo.adType = type;
        }
        trackEvent(4442964444128498784L, -3254953981819748782L, 1168266200, -353475144);
        // Forcing closeAdvert makes the host treat this onReward as a close, whatever the JSON
        // said.
        adInfo.closeAdvert = true;
        callback.onReward(adInfo);
    }

    /**
     * 微信登录
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        runOnActivity(this::bindWechatDefault);
        logEvent("ksfwymoqws");
    }

    /**
     * The two deprecated entries differ only in the withdraw flag: false here leads authPlatform
     * to payWithCode, while true in bindWechatInternal leads to pay.
     */
    private void bindWechatDefault(Activity activity) {
        authPlatform(activity, "wechat", false, null);
    }

    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        runOnActivity(this::bindWechatInternal);
        logEvent("hrdujvl");
    }

    private void bindWechatInternal(Activity activity) {
        authPlatform(activity, "wechat", true, null);
    }

    @JavascriptInterface
    public void bindWechatV2(String data) {
        runOnActivity(activity -> bindWithOptions(data, activity));
        getSessionId();
    }

    private void bindWithOptions(String data, Activity activity) {
        // Malformed data is logged and treated as empty, giving platform "wechat",
        // showWithdrawDialog true and funName null. With valid JSON, a missing funName becomes ""
        // through optString; for example, {"platform":"xcx","showWithdrawDialog":false} calls
        // payWithCode with login type 3 and funName "".
        JSONObject jsonObject = null;
        try {
            getSessionId();
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent(-6045849813864492084L, -5512177948808313450L, 546358090, -1742731495);
        String platform = jsonObject != null ? jsonObject.optString("platform", "wechat") : "wechat";
        boolean show = jsonObject != null ? jsonObject.optBoolean("showWithdrawDialog", true) : true;
        getSessionId();
        authPlatform(activity, platform, show, jsonObject != null ? jsonObject.optString("funName") : null);
    }

    /**
     * 第三方登录
     *
     * @param platform 登录渠道，如wechat、xcx
     */
    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runOnActivity(activity -> bindAuthPlatformInternal(platform, activity));
        logEvent("cosqq");
    }

    private void bindAuthPlatformInternal(String platform, Activity activity) {
        // Both early exits still answer the page through afterBindAuthPlatform with "0" and a
        // message.
        if (ServiceManager.getPayService() == null) {
            getDefaultRatio();
            callback.onScript("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            getDefaultRatio();
            callback.onScript("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            return;
        }
        // wechat and xcx go through authPlatform with afterBindAuthPlatform as funName and report
        // by toast. Any other platform calls pay directly, and its result reaches the page through
        // notifyAuthResult.
        switch (platform) {
            case "wechat":
            case "xcx":
                getDefaultRatio();
                authPlatform(activity, platform, true, "afterBindAuthPlatform");
                break;
            default:
                ServiceManager.getPayService().pay(activity, platform, (isSuccess, msg) -> notifyAuthResult(isSuccess, msg));
        }
        trackEvent(-2719424040095556223L, 939189604386894351L, 2097782338, 1493367579);
    }

    /**
     * 打开内置web页面
     *
     * @param url web的url
     * @param ext 扩展信息（页面配置）
     */
    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String ext) {
        // Runs on the calling thread, passing startInnerActivity the web activity class supplied
        // by the activity handler.
        startInnerActivity(url, ext, ServiceManager.getActivityHandler().getWebActivityClass());
        logEvent("jlv");
    }

    /**
     * 切换底部事件
     *
     * @param name tab
     */
    @Override
    @JavascriptInterface
    public void switchTab(String name) {
        runOnActivity(activity -> switchTabInternal(name, activity));
        logEvent("nji");
    }

    private void switchTabInternal(String name, Activity activity) {
        try {
            // Names ending in "Activity" are Base64-encoded before matching, so they can only hit
            // the encoded case labels; other names are matched as given.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            getDefaultRatio();
            String value = name;
            if (name.endsWith("Activity")) {
                value = Base64Utils.encode(name.getBytes());
            }
            getDefaultRatio();
            switch (value) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), SettingsActivity.class));
                    break;
                case "qfqInfo":
                    getDefaultRatio();
                    startActivity(new Intent(getContext(), DebugInfoActivity.class));
                    break;
                case "bnvl7":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "QfqPermissionActivity":
                case "cancelPermission":
                    logEvent("kbpg");
                    startActivity(new Intent(getContext(), PermissionListActivity.class));
                    break;
                // An unmatched value stores the original name, not its encoding, in
                // BottomTabManager.
                default:
                    BottomTabManager.getInstance().putValue(name);
                    break;
            }
        } catch (Exception e) {
            // Any failure, including one while starting an activity, ends the call silently.
            return;
        }
        getSessionId();
    }

    /**
     * 打开资源模板
     *
     * @param type 类型，0表示打开内置web页面
     * @param url  页面地址
     * @param ext  扩展信息（页面配置）
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String ext) {
        if (isActivityGone()) {
            return;
        }
        getDefaultRatio();
        // Type 0 opens the built-in web page on the calling thread; any other type is posted and
        // handed to AdHelper2.openAdPage with the current activity.
        if (type == 0) {
            startInnerActivity(url, ext, ServiceManager.getActivityHandler().getWebActivityClass());
        } else {
            runOnActivity(activity -> openWebModule(type, url, ext, activity));
        }
        getSessionId();
    }

    private void openWebModule(int type, String url, String ext, Activity activity) {
        AdHelper2.openAdPage(type, url, ext, getActivity());
    }


    /**
     * 显示激励视频广告
     *
     * @param title      返回的时弹窗配置信息，标题
     * @param buttonText 返回的时弹窗配置信息，button文字
     */
    @JavascriptInterface
    public void openMixVideoAd(String title, String buttonText) {
        runOnActivity(activity -> openMixVideo(title, buttonText, activity));
        getSessionId();
    }

    /**
     * title and buttonText configure the popup shown on return. The VideoAdCallback wrapping this
     * bridge routes the ad result back through handleAdResponse.
     */
    private void openMixVideo(String title, String buttonText, Activity activity) {
        AdService adService = ServiceManager.getAdService();

        PopupBuilder builder = new PopupBuilder(activity);
        trackEvent(2247548991500788412L, 4466892796853034757L, -1446209939, -1547862880);
        adService.showNativeAd(builder.setTitle(title, buttonText), new VideoAdCallback(this));
    }

    private void onAdResponse(boolean result, String msg) {
        if (callback != null) {
            trackEvent(1201514132856537912L, -2188345966400497173L, 332644911, 1353104171);
            // JSONObject.quote keeps any message a valid JS string literal; for example, result
            // true with msg null becomes javascript:openVideoAd(1, "").
            callback.onScript(String.format("javascript:openVideoAd(%d, %s)", result ? 1 : 0, JSONObject.quote(msg == null ? "" : msg)));
        }
    }

    /**
     * Public entry used by VideoAdCallback, since onAdResponse is private.
     */
    public void handleAdResponse(boolean result, String msg) {
        onAdResponse(result, msg);
    }

    /**
     * 缓存广告,小视频广告和全面广告组合的广告
     *
     * @param videoAdCode  小视频广告代码
     * @param screenAdCode 全面广告代码
     */
    @JavascriptInterface
    public void cacheMixVideo(String videoAdCode, String screenAdCode) {
        // Like the other cache methods, both preloads run straight on the calling bridge thread
        // with the activity from getActivity.
        AdCacheUtil.loadVideo(getActivity(), videoAdCode);
        AdCacheUtil.loadFullscreen(getActivity(), screenAdCode);
        getDefaultRatio();
    }

    /**
     * 显示全面广告
     *
     * @param adCode 广告代码
     */
    @JavascriptInterface
    public void showPodAd(String adCode) {
        // Uses preloadAd with its flag set to true, after the same gone-page check that loadIntAd
        // and logout use.
        if (isActivityGone()) {
            return;
        }
        getDefaultRatio();
        AdLauncher.preloadAd(getActivity(), adCode, true);
    }

    /**
     * 加载插屏广告
     *
     * @param type       广告类型，数字字符串
     * @param adCode     广告代码
     * @param isOriginal 布尔字符串
     */
    @JavascriptInterface
    public void loadIntAd(String type, String adCode, String isOriginal) {
        if (isActivityGone()) {
            return;
        }
        getDefaultRatio();
        // A non-numeric type throws NumberFormatException. isOriginal is true only for "true" in
        // any letter case, so ("2", code, "yes") loads type 2 with false.
        AdLauncher.loadInteractionAd(getActivity(), Integer.valueOf(type), adCode, Boolean.valueOf(isOriginal));
    }

    /**
     * 缓存全面广告
     *
     * @param adCode 广告代码
     */
    @JavascriptInterface
    public void cacheFullscreen(String adCode) {
        AdCacheUtil.loadFullscreen(getActivity(), adCode);
        getDefaultRatio();
    }

    /**
     * 获取设备信息
     *
     * @return 设备信息的json字符串，首次生成后缓存
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // The JSON is built once and cached in deviceInfoCache, so later calls return the same
        // string even if screen size or density change afterwards.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            logEvent("ftm");
            return deviceInfoCache;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", android.os.Build.MANUFACTURER);
        trackEvent(-3818568221866476053L, 6256183468496673173L, -1205818603, 1978956960);
        map.put("brand", Build.BRAND);
        map.put("model", android.os.Build.MODEL);
        map.put("device", android.os.Build.DEVICE);
        map.put("supportAbi", Build.SUPPORTED_ABIS);
        getSessionId();
        // Screen, density and notch values are read from activityRef even when a fragment hosts
        // the page.
        map.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        map.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        map.put("notchBarHeight", AdHelper2.getWindowOffset(activityRef.get()));
        trackEvent(9000352203376560614L, 4697922135856731783L, 353686375, -47000750);
        map.put("isNotch", AdHelper2.isFullScreen(activityRef.get()));
        map.put("debug", QfqSdkManager.getInstance().getSdkConfig().isDebug());
        map.put("channel", QfqSdkManager.getInstance().getSdkConfig().getChannel());
        map.put("reallyChannel", AdHelper2.getAppId());
        logEvent("ahnr");
        map.put("umengChannel", ChannelUtil.getChannel(getContext()));
        map.put("checkedPrivacyChannel", QfqSdkManager.getInstance().getSdkConfig().isPrivacyChecked());
        deviceInfoCache = QfqStringUtil.toJson(map);
        return deviceInfoCache;
    }

    /**
     * 缓存小视频广告
     *
     * @param adCode 广告代码
     */
    @JavascriptInterface
    public void cacheVideo(String adCode) {
        AdCacheUtil.loadVideo(getActivity(), adCode);
        getDefaultRatio();
    }

    /**
     * 缓存插屏广告
     *
     * @param adCode 广告代码
     */
    @JavascriptInterface
    public void cacheInteraction(String adCode) {
        AdCacheUtil.loadInteraction(getActivity(), adCode);
    }

    /**
     * 缓存信息流广告
     *
     * @param adCode 广告代码
     */
    @JavascriptInterface
    public void cacheFeed(String adCode) {
        AdCacheUtil.loadFeed(getActivity(), adCode);
        trackEvent(1834761931892632240L, 8632634972057546642L, -1052816205, -1898768710);
    }

    /**
     * 检查版本更新
     */
    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity(activity -> AdFacade.getInstance().checkUpdate(activity, true));
        getSessionId();
    }

    /**
     * 退出登录
     *
     * @param logoutType 退出类型，为"1"时传入true
     */
    @JavascriptInterface
    public void logout(String logoutType) {
        if (isActivityGone()) {
            return;
        }
        // Only the exact string "1" passes true; null or any other value passes false.
        QfqSdkManager.getInstance().logout(getActivity(), "1".equals(logoutType));
        getDefaultRatio();
    }

    /**
     * 注册返回键监听
     */
    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runOnActivity(this::notifyBackPressed);
        trackEvent(-2662955918652929670L, 6282106892031456279L, 1077734598, 33031711);
    }

    /**
     * 返回键处理完成
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity(this::notifyBackPressedFinished);
        trackEvent(4453862418869293562L, -5453705215356511924L, 1405584733, -1477659129);
    }

    /**
     * registerOnBackPressedListen ends in onDismiss and onBackPressedFinished ends in onReload.
     * Both run on the UI thread and both are skipped when no host callback is set.
     */
    private void notifyBackPressed(Activity activity) {
        if (callback != null) {
            callback.onDismiss();
        }
        getDefaultRatio();
    }

    private void notifyBackPressedFinished(Activity activity) {
        if (callback != null) {
            callback.onReload();
        }
        trackEvent(2178221808177891221L, 8004569277167831131L, 1772556292, -805129901);
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfig2.AdConfigModel adConfigModel = AdManager.getInstance().getAdConfig();
        getSessionId();
        // An absent ad config yields an empty string rather than null.
        return adConfigModel == null ? "" : adConfigModel.getPlatform_str();
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper2.getRemainingDays();
    }

    /**
     * 获取手机的刘海高度
     *
     * @return 刘海高度
     */
    @JavascriptInterface
    public int getNotchBarHeight() {
        // Reads from activityRef, not the fragment, as getDeviceInfo does.
        return AdHelper2.getWindowOffset(activityRef.get());
    }

    /**
     * The host hears onWechatBind with funName before any binding starts, whatever the outcome. An
     * empty platform falls back to "wechat". withdraw true calls pay with the platform name; false
     * calls payWithCode with login type 3 for "xcx" and 1 otherwise. Either result shows the
     * message as a long toast, and a failure also reports logged-out state to AuthManager.
     */
    public void authPlatform(Activity activity, String platform, boolean withdraw, String funName) {
        if (callback != null) {
            callback.onWechatBind(funName);
        }
        if (TextUtils.isEmpty(platform)) {
            trackEvent(-4837774361080849627L, 9167460563597832069L, 146765644, -889131871);
            platform = "wechat";
        }
        if (withdraw) {
            ServiceManager.getPayService()
                    .pay(activity, platform, (isSuccess, msg) -> {
                        ToastUtil.showLong(activity, msg);
                        if (!isSuccess) {
                            AuthManager.getInstance().notifyLoginState(false);
                        }
                        trackEvent(2082224098414243440L, 707199528950789537L, 1140965811, 1832822409);
                    });
        } else {
            getSessionId();
            int loginType = "xcx".equals(platform) ? 3 : 1;
            ServiceManager.getPayService()
                    .payWithCode(activity, loginType, (isSuccess, msg) -> {
                        ToastUtil.showLong(activity, msg);
                        getDefaultRatio();
                        if (!isSuccess) {
                            AuthManager.getInstance().notifyLoginState(false);
                        }
                    });
        }
        logEvent("mncwgi");
    }

    private void notifyAuthResult(boolean isSuccess, String msg) {
        // String.valueOf turns a null msg into the text null before quoting; for example, failure
        // with "denied" yields afterBindAuthPlatform("0","denied").
        callback.onScript(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", isSuccess ? "1" : "0", JSONObject.quote(String.valueOf(msg))));
    }

    /**
     * A set fragment reference wins even when the fragment is detached, in which case the returned
     * activity may be null.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        getSessionId();
        return activityRef.get();
    }

    /**
     * Fragment hosts give the fragment's own context; activity hosts give the application context.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        getSessionId();
        return activityRef.get().getApplicationContext();
    }

    /**
     * Starts from the fragment first, so the fragment is the caller. When both references are
     * cleared, the intent is dropped without notice.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            trackEvent(-7680294089119404278L, -5166340331342567482L, 1086537571, -1568595016);
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * 在UI线程执行任务，页面已结束或销毁时跳过
     */
    @Override
    public void runOnActivity(WebModuleLauncher.ActivityAction task) {
        // Only the activity reference is consulted, even for fragment hosts. The finishing and
        // destroyed check is repeated inside the posted runnable because the activity can end
        // between posting and running. In that case, or when the reference is cleared, the task
        // never runs.
        WeakReference<Activity> reference = activityRef;
        Activity activity = reference != null ? reference.get() : null;
        getSessionId();
        if (activity != null && task != null) {
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed() && task != null) {
                    getDefaultRatio();
                    task.onActivity(activity);
                }
            });
        }
        logEvent("sciboup");
    }

    /**
     * A set fragment reference decides by its detachment and its activity's state. Otherwise a
     * cleared, finishing or destroyed activity counts as gone.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get()
                    .getActivity() == null || fragmentRef.get().getActivity().isDestroyed() ||
                    fragmentRef.get()
                            .getActivity().isFinishing();
        }
        getSessionId();
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get()
                .isDestroyed();
    }

    /**
     * Passes the fragment's current activity with the fragment, so fragment state takes precedence
     * in the host checks below.
     */
    public WebBridgeBase(Fragment fragment, BaseCallbacks modular) {
        super(fragment.getActivity(), fragment);
        callback = modular;
        trackEvent(-7368220612276484041L, 4599023304514483785L, 1072037994, -2105229788);
    }
    /**
     * Holds the JSON from the first getDeviceInfo call and stays empty until then.
     */
    private String deviceInfoCache;

    public static double getDefaultRatio() {
        return 0.12992905093725104;
    }

    public static float logEvent(String name) {
        return 0.9831254F;
    }

    public static long getSessionId() {
        return -6494255785523934751L;
    }

    public static float trackEvent(long first, long second, int code, int extra) {
        return 0.7377534F;
    }
}
