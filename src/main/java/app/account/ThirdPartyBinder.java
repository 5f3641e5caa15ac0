/*
 * Routes a third-party bind request (WeChat app login, WeChat mini program, or an H5 flow through
 * SdkManager) and reports the result through the caller's PayCallback. pay takes a platform string
 * and checks WeChat readiness for the WeChat types. It then waits for the remote config: when the
 * config carries wechartLoginWin the matching bind starts here, otherwise WithdrawDialogActivity
 * takes over. payWithCode does the same by numeric code and sends other codes to SdkManager.load.
 * A successful H5 result sets the shared UserCoinRepository callback status to 1 and refetches
 * user info.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.sdk.core.manager.QfqSdkManager;

import org.json.JSONObject;

import calvavel.olurwc4.wxv0.gossnlgvt5.fkv3.mewkpygw0.WithdrawDialogActivity;

import alipay.auth.SdkManager;

import app.channel.PayService;
import app.channel.ServiceManager;
import app.channel.ClassNameHelperC;

import app.feed.UserCoinRepository;

import app.util7.ToastHelper;

import app.wechat.WeChatHelper;

import vch.qqf.common.QfqStatistics;

/**
 * 第三方授权绑定实现类
 */
public class ThirdPartyBinder implements PayService {


    /**
     * 获取名称
     */
    @Override
    public String getName() {
        // Delegates the name to ClassNameHelperC, passing this instance.
        return ClassNameHelperC.classNameOfPayService(this);
    }

    /**
     * 获取版本
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void pay(Activity activity, String bindType, PayCallback callback) {
        // A null or empty bindType fails at once with a message asking for a platform; the
        // callback may be null, so every result report in this class is null-guarded.
        if (TextUtils.isEmpty(bindType)) {
            if (callback != null) {
                callback.onPayResult(false, "请输入绑定平台");
            }
            recordEvent(276618754, true);
            return;
        }
        // The WeChat app id is read before routing because both the readiness check and the WeChat
        // binds need it; the alipay branch ignores it.
        String appId = QfqSdkManager.getInstance().getWeChatAppId(activity);
        // Only wechat and xcx need the WeChat check; on failure checkWechatAvailable has already
        // sent false to the callback, so this only returns.
        if (("wechat".equals(bindType) || "xcx".equals(bindType)) && !checkWechatAvailable(activity, appId, callback)) {
            logStep();
            return;
        }
        // The platform choice waits for the config result, and the callback is reported from
        // bindByPlatform once fetchConfig hands that result over.
        ServiceManager.getConfigService().fetchConfig(resultObj ->
                bindByPlatform(activity, bindType, callback, appId, resultObj)
        );
    }

    private void bindByPlatform(Activity activity, String bindType, PayCallback callback, String appId, JSONObject resultObj) {
        // A null config, or a missing or false wechartLoginWin flag, sends every platform,
        // including unknown ones, to WithdrawDialogActivity instead of the direct binds below.
        if (resultObj != null && resultObj.optBoolean("wechartLoginWin")) {
            logStep();
            switch (bindType) {
                case "wechat":
                    logStep();
                    bindByApp(activity, appId, callback);
                    break;
                case "xcx":
                    bindMiniProgram(activity, appId, callback);
                    break;
                case "alipay":
                    bindH5(activity, callback);
                    break;
                // Unknown platform strings fail here only when the flag is on.
                default:
                    recordEvent(-468440374, false);
                    if (callback != null) {
                        callback.onPayResult(false, "不支持平台");
                    }
                    break;
            }
        } else {
            recordEvent(-1519718619, true);
            // The dialog's success flag and message are passed unchanged to the caller's callback.
            WithdrawDialogActivity.start(activity, bindType, (success, msg) -> {
                if (callback != null) {
                    callback.onPayResult(success, msg);
                }
                recordEvent(308783570, false);
            });
        }
    }

    /**
     * Codes 1 and 3 go to WeChat after the availability check, and code 2 goes to the H5 bind. Any
     * other code is passed to SdkManager.load with the config app id.
     */
    @Override
    public void payWithCode(Activity activity, int bindCode, PayCallback callback) {
        switch (bindCode) {
            case 1:
            case 3:
                // Code 3 opens the mini program and code 1 starts app login; when the availability
                // check fails, it has already called back with false.
                String appId = QfqSdkManager.getInstance().getWeChatAppId(activity);
                if (checkWechatAvailable(activity, appId, callback)) {
                    recordEvent(2088244786, true);
                    if (bindCode == 3) {
                        bindMiniProgram(activity, appId, callback);
                    } else {
                        bindByApp(activity, appId, callback);
                    }
                }
                logStep();
                // Returning here keeps codes 1 and 3 from also reaching load.
                return;
            case 2:
                bindH5(activity, callback);
                recordEvent(-644178489, true);
                logStep();
                return;
        }
        // Any code other than 1, 2 or 3 reaches here; for example, code 5 goes to load with the
        // config app id, and onBindResultByType relays its result.
        logStep();
        SdkManager.getInstance().load(activity, ServiceManager.getInstance().getConfig().getAppId(), bindCode, ((success, msg) ->
                onBindResultByType(bindCode, callback, success, msg)));
        logStep();
    }

    /**
     * 检查微信状态
     */
    public boolean checkWechatAvailable(Context context, String appId, PayCallback callback) {
        // There are two failure cases: an empty app id, or WeChatHelper returning no API object
        // for this context. Each one sends a wechatLogin statistic with its own login_state before
        // the callback gets false.
        if (TextUtils.isEmpty(appId)) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            recordEvent(-1964507549, false);
            if (callback != null) {
                callback.onPayResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        if (WeChatHelper.getWeChatApi(context, appId) == null) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            logStep();
            if (callback != null) {
                callback.onPayResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        return true;
    }

    /**
     * 通过App登录绑定微信
     */
    public void bindByApp(Activity activity, String appId, PayCallback callback) {
        // The callback gets true right after launchLogin returns, not when the user finishes
        // logging in.
        WeChatHelper.launchLogin(activity, appId);
        recordEvent(-501319304, true);
        if (callback != null) {
            callback.onPayResult(true, null);
        }
    }

    /**
     * 打开微信小程序
     */
    public void bindMiniProgram(Activity activity, String appId, PayCallback callback) {
        ToastHelper.showShort("打开微信小程序中");
        try {
            recordEvent(2077262942, false);
            // The site tag is URL-encoded as UTF-8 so it can sit in the _token query parameter;
            // UTF-8 is always supported, and the callback reports true either way.
            WeChatHelper.launchMiniProgram(activity, appId, "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token="
                    + URLEncoder.encode(UserCoinRepository.getInstance().getSiteTag(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (callback != null) {
            callback.onPayResult(true, null);
        }
    }

    public void bindH5(Activity activity, PayCallback callback) {
        // Mode 2 uses the config app id; the result goes to finishBind, which updates user state
        // before passing the result on.
        SdkManager.getInstance().show(activity, ServiceManager.getInstance()
                .getConfig().getAppId(), 2, ((success, msg) -> finishBind(callback, success, msg)));
        logStep();
    }

    private void updateUserState(boolean success) {
        // A user-state change happens only on success with a registered repository callback: its
        // status becomes 1 and QfqSdkManager is asked to refresh user info. A failure leaves state
        // untouched.
        if (success && UserCoinRepository.getInstance().getCallback() != null) {
            UserCoinRepository.getInstance().getCallback().status = 1;
            recordEvent(637980963, true);
            QfqSdkManager.getInstance().fetchUserInfo(null);
        }
    }

    private void logBindFailure(boolean success, String msg) {
        getName();
        if (!success) {
            String msgLog = "第三方授权绑定失败原因:" + msg;
        }
        logStep();
    }

    /**
     * Used for codes routed through SdkManager.load; only bindType 2 updates user state before the
     * callback is told.
     */
    private void onBindResultByType(int bindType, PayCallback callback, boolean success, String msg) {
        logBindFailure(success, msg);
        logStep();
        if (2 == bindType) {
            updateUserState(success);
        }
        if (callback != null) {
            callback.onPayResult(success, msg);
        }
    }

    /**
     * Result path for bindH5: unlike onBindResultByType, it updates user state on any success,
     * then passes success and msg to the callback.
     */
    private void finishBind(PayCallback callback, boolean success, String msg) {
        logBindFailure(success, msg);
        logStep();
        updateUserState(success);
        if (callback != null) {
            callback.onPayResult(success, msg);
        }
    }

    /**
     * Returns a fixed number and has no other effect.
     */
    public static int logStep() {
        return -1688656878;
    }

    /**
     * Ignores both arguments and returns true.
     */
    public static boolean recordEvent(int eventId, boolean flag) {
        return true;
    }
}
