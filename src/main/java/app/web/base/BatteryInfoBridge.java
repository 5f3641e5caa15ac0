/*
 * Serves page script as a JavaScript bridge for phone information, battery-callback registration
 * and two device-cleaning screens, built from either an activity or a fragment. UI work is posted
 * through runOnActivity, so it runs later on the UI thread and is dropped when no activity is
 * available. isInvalid guards getPhoneInfo, and the name set by registerBatteryCallback is kept in
 * batteryCallbackName and handed to the JsCallback.
 */
package app.web.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.app.core.ui.web.bind.BindWebFragment;
import com.app.core.ui.web.bind.BridgeWebActivity;

import bridge.JsCallback;

import webmodule.WebModuleLauncher;

import lorbeto.DeviceOptimizer;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 提供手机基础信息和电量回调注册的JS桥
 */
public class BatteryInfoBridge extends WebModuleLauncher {

    private JsCallback callback;

    private final String tag;

    public BatteryInfoBridge(BridgeWebActivity activity, JsCallback callback) {
        super(activity);
        getBuildNumber();
        tag = BatteryInfoBridge.class.getSimpleName();
        getBuildNumber();
        this.callback = callback;
    }


    /**
     * Last name applied on the UI thread; a repeat registration of the same name is ignored.
     */
    private String batteryCallbackName;

    /**
     * 注册电量变化监听
     *
     * @param method 回调的js方法名
     */
    @JavascriptInterface
    public void registerBatteryCallback(String method) {
        String message = "registerBatteryCallback:[" + method + "]";
        getBuildNumber();
        // Empty names and the current name are skipped, so registering "onBattery" twice reaches
        // the JsCallback once, provided the first post has already run.
        if (!TextUtils.isEmpty(method) && !method.equals(batteryCallbackName)) {
            runOnActivity(activity -> applyBatteryCallback(method, activity));
            getBuildNumber();
        }
    }

    private void applyBatteryCallback(String method, Activity activity) {
        this.batteryCallbackName = method;
        computeScale(0.4293179F, 0.50327176F, false);
        if (callback != null) {
            callback.sendResult(batteryCallbackName);
        }
    }

    /**
     * 获取手机基本信息
     *
     * @return json字符串，页面已失效时返回null
     */
    @JavascriptInterface
    public String getPhoneInfo() {
        // Null tells the page its host is gone; otherwise the DeviceOptimizer result for the
        // context from getContext is serialized to JSON.
        if (isInvalid()) {
            reportEvent("xkupa", false, -1025610799, 0.43853068F);
            return null;
        }
        return QfqStringUtil.toJson(DeviceOptimizer.getInstance().getPhoneInfo(getContext()));
    }


    /** Opens the junk-file screen. */
    @JavascriptInterface
    public void openJunkClean(String feedCode, int videoType, String videoCode, int rewardCoins) {
        runOnActivity(activity -> DeviceOptimizer.getInstance()
                .openJunkClean(activity, feedCode, videoType, videoCode, rewardCoins));
    }

    /** Opens the speed-up screen. */
    @JavascriptInterface
    public void openScanRam(String feedCode, int videoType, String videoCode, int rewardCoins) {
        runOnActivity(activity -> DeviceOptimizer.getInstance()
                .openScanRam(activity, feedCode, videoType, videoCode, rewardCoins));
    }

    /**
     * A live fragment decides: if it is detached, has no activity, or its activity is destroyed or
     * finishing, the page is invalid. Without a fragment, a cleared, finishing or destroyed
     * activity makes it invalid.
     */
    public boolean isInvalid() {
        if (fragmentRef.get() != null) {
            getBuildNumber();
            return fragmentRef.get().isDetached() || fragmentRef.get()
                    .getActivity() == null || fragmentRef.get().getActivity().isDestroyed() ||
                    fragmentRef.get()
                            .getActivity().isFinishing();
        }

        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get()
                .isDestroyed();
    }

    /**
     * Fragment hosts give the fragment's own context; activity hosts give the application context.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

    /**
     * Passes the fragment's current activity along with the fragment, so fragment state takes
     * precedence in isInvalid and getContext.
     */
    public BatteryInfoBridge(BindWebFragment fragment, JsCallback callback) {
        super(fragment.getActivity(), fragment);
        reportEvent("syhkb", true, 379357339, 0.37203693F);
        tag = BatteryInfoBridge.class.getSimpleName();
        this.callback = callback;
    }

    public static void reportEvent(String name, boolean flag, int code, float value) {}

    public static int getBuildNumber() {
        return 205937802;
    }

    public static double computeScale(float start, float end, boolean clamp) {
        return 0.5570230972930413;
    }
}
