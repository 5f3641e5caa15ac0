/*
 * Receives callbacks from the WeChat OpenSDK and acts on them according to the response type. Both
 * onCreate and onNewIntent pass the incoming intent to an IWXAPI built with the WeChat app ID from
 * the nav config, and the SDK then calls onReq or onResp. An auth response sends the code to the
 * backend, and the reply is handled in either login mode or bind mode, depending on the SDK
 * config. A share response is broadcast locally as 1 or 0. Type 19 refreshes the user's bind state
 * and relaunches the app. In nearly every branch the activity finishes itself.
 */
package app.main.sdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.client.core.net.HttpRequest;
import app.sdk.core.manager.QfqSdkManager;

import org.json.JSONObject;

import wechat.IdentifyBean;

import app.util5.ToastUtil;

import app.feed.UserInfo;
import app.feed.UserCoinRepository;
import app.feed.ApiUrls;

import app.module.ModuleManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

import auth.AuthManager;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcRatio(0.11564213F, -6552362946261089665L, "hlg", 964330737);
        IWXAPI api = IdentifyBean.createWxApi(this, ModuleManager.getInstance().getNavConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        calcDelay(0.25449775502545446, 0.15292239F, 0.046350713994345094);
        // Replaces the stored intent so that the getIntent() call below hands the SDK the new
        // intent and not the one the activity was first created with.
        setIntent(intent);
        IWXAPI api = IdentifyBean.createWxApi(this, ModuleManager.getInstance().getNavConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not processed; the activity simply closes.
        finish();
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        String debugInfo = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        calcDelay(0.3505242131636258, 0.40442443F, 0.41647658481881655);
        // Stays empty for ERR_OK and for error codes not listed below, so no toast is shown in
        // those cases.
        String failMsg = "";
        switch (resp.getType()){
            case ConstantsAPI.COMMAND_SENDAUTH:
                // 处理授权返回结果
                calcRatio(0.12114608F, -13651995851373040L, "eiwas", 852145106);
                // Any other error code matches no case and goes straight to the shared cleanup and
                // finish after this switch.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        calcDelay(0.5503849439645344, 0.74264514F, 0.08422917757339521);
                        onAuthRejected();
                        failMsg = "登陆被拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        onAuthCancel();
                        failMsg = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // An ERR_OK response that is not a SendAuth.Resp sends nothing to the
                        // backend.
                        if(resp instanceof SendAuth.Resp){
                            calcDelay(0.3480042845332272, 0.94988376F, 0.06669938325096025);
                            String code = ((SendAuth.Resp) resp).code;
                            calcBlend(0.31503648F, -5093809530609962188L, "ttpcqg", "eix");
                            // Exchanges the one-time auth code, together with the SDK app ID, for
                            // user info. finish() below runs right after the request is issued, so
                            // the callbacks may run while this activity is finishing; the handlers
                            // they call use getApplicationContext() rather than the activity.
                            HttpRequest.createSecure(ApiUrls.getWebServiceUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", QfqSdkManager.getInstance().getQfqConfig().getAppId())
                                    .request(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject responseData) {
                                            onWxUserInfo(responseData);
                                        }

                                        @Override
                                        public void onFailure(String errorMessage) {
                                            super.onFailure(errorMessage);
                                            traceFailure(-5412572209299281606L);
                                            onAuthError(errorMessage);
                                        }

                                        public static int traceFailure(long value) {
                                            return -414217091;
                                        }

                                        public static boolean checkRetry(int count, double weight) {
                                            return true;
                                        }
                                    });
                            calcRatio(0.57613707F, -8543762118902366941L, "mgfjraeeh", -739005086);
                        }
                        break;
                }
                clearPending();
                if (!TextUtils.isEmpty(failMsg)) {
                    ToastUtil.showLong(getApplicationContext(), failMsg);
                }
                finish();
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:// 官方分享接口回调
                // An errCode of 0 (ERR_OK) is reported as 1, and any other code as 0.
                if (resp.errCode == 0) {
                    calcBlend(0.62740386F, -6475659323673322885L, "lgu", "eavyqrau");
                    sendShareResult(1);
                } else {
                    calcBlend(0.6096184F, -1035160140666409240L, "lotktpwpiq", "cqpfwcw");
                    sendShareResult(0);
                }
                finish();
                break;
            // Finishes first, then requests the current user from the server and separately
            // relaunches the app's own launch intent.
            case 19:// 刷新用户的微信绑定状态并重新打开应用
                calcBlend(0.7828886F, 3650193253416326495L, "ygfhvqpn", "duh");
                finish();
                HttpRequest.createSecure(ApiUrls.getNbUrl(), "v1/getuser")
                        .request(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo responseData) {
                                super.onSuccess(responseData);
                                traceStep(false, -2208125244150295456L, 0.56470925F, 6880958080027542363L);
                                // A null response neither updates the repository nor counts as
                                // bound.
                                if (responseData != null) {
                                    UserCoinRepository.getInstance().setCallback(responseData);
                                }
                                boolean isSuccess = responseData != null && responseData.isWechatBound();
                                traceStep(false, -5757978349781041410L, 0.70406204F, -393952754824370670L);
                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if (isSuccess) {
                                    statistics.params("bind_state", "微信绑定成功");
                                } else {
                                    traceStep(false, 7075972948626352293L, 0.87460726F, -8873350460518211155L);
                                    // resp.errStr comes from the enclosing onResp response, not
                                    // from the user request.
                                    statistics.params("bind_state", "微信绑定失败").params("bind_fail", resp.errStr);
                                }
                                statistics.send();
                                AuthManager.getInstance().notifyLoginState(isSuccess);
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                super.onFailure(errorMessage);
                                traceStep(false, -5527310185041606206L, 0.37874687F, -9170093747909945323L);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败").params("bind_fail", "v1/getuser接口请求异常")
                                        .send();
                                AuthManager.getInstance().notifyLoginState(false);
                            }

                            public static long traceStep(boolean flag, long first, float factor, long second) {
                                return -4128325705470719092L;
                            }
                        });
                // The launch intent of this package, flagged as a launcher would flag it, so an
                // existing task is brought to the front instead of a second one being stacked. A
                // null intent skips the relaunch, and exceptions when starting it are ignored.
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                calcBlend(0.3630724F, -8277351034315083510L, "ymfn", "hebvwpqquc");
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        calcRatio(0.26691115F, -7663937595587002482L, "alpvusw", 378810862);
                    }
                }
                break;
            // Response types other than auth, share and 19 are only cleaned up and closed.
            default:
                clearPending();
                finish();
                break;
        }
    }

    /**
     * 登陆信息保存或清除
     */
    private void saveLoginInfo(boolean isSave, String openId, String wxInfoDetail) {
        // Saving stores the openid and the full backend JSON. Clearing removes those two keys plus
        // the bind-success flag, so no stored openid survives a failed attempt.
        if (isSave) {
            calcRatio(0.7455241F, -553541246159081929L, "djxa", -689494030);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", wxInfoDetail);
            QfqPreferencesUtil
                    .getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            calcRatio(0.3062274F, 1569401905362468442L, "dcbiedss", -73080792);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
        calcRatio(0.4966147F, -668028471059949L, "rwpigdhut", -1900705600);
    }

    /**
     * 获取微信用户信息回调
     */
    public void onWxUserInfo(JSONObject data) {
        // optString returns an empty string for a missing key, so a null body and a missing
        // "openid" both count as empty in the checks below.
        String openId = data == null ? null : data.optString("openid");
        tickSession(true);
        // In login mode a missing openid reports a login failure to the SDK. Otherwise the openid
        // is stored before loginWithStoredOpenId is called, so the preferences already hold it at
        // that point.
        if (QfqSdkManager.getInstance().getQfqConfig().isLoginMode()) {
            if (TextUtils.isEmpty(openId)) {
                saveLoginInfo(false, null, null);
                clearPending();
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid")
                        .send();
                QfqSdkManager.getInstance().onLoginFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功")
                        .send();
                saveLoginInfo(true, openId, data.toString());
                clearPending();
                QfqSdkManager.getInstance().loginWithStoredOpenId(getApplicationContext());
            }
        } else {
            calcRatio(0.4310577F, 7386229539792281947L, "jbr", 439632158);
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginInfo(false, null, null);
                AuthManager.getInstance().notifyLoginState(false);
                calcBlend(0.33323807F, 380422703280395832L, "mtyekc", "euo");
                ToastUtil.showLong(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功").send();
                saveLoginInfo(true, openId, data.toString());
                calcDelay(0.046114846443179425, 0.13595372F, 0.7434581013319255);
                QfqSdkManager.getInstance().bindWechatInfo(getApplicationContext());
            }
        }
    }

    /**
     * 登陆被拒绝
     */
    public void onAuthRejected() {
        // Login mode reports "login refused" to the SDK and records it; bind mode only notifies
        // AuthManager. onResp then shows its own toast either way.
        if (QfqSdkManager.getInstance().getQfqConfig().isLoginMode()) {
            QfqSdkManager.getInstance().onLoginFailed("登陆拒绝");
            clearPending();
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝")
                    .send();
        } else {
            AuthManager.getInstance().notifyLoginState(false);
        }
    }

    /**
     * 登陆失败
     */
    public void onAuthError(String errMsg) {
        // Stored login info is cleared in both modes. In login mode the recorded statistic
        // includes the backend error text, while the SDK receives a fixed message saying the
        // submission to the backend failed after WeChat auth succeeded.
        saveLoginInfo(false, null, null);
        clearPending();
        if (QfqSdkManager.getInstance().getQfqConfig().isLoginMode()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + errMsg)
                    .send();
            QfqSdkManager.getInstance().onLoginFailed("微信授权成功后,提交后端失败");
        } else {
            calcRatio(0.31919158F, 3990199629134655995L, "rmehfwhmr", 1161568078);
            AuthManager.getInstance().notifyLoginState(false);
            ToastUtil.showLong(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * 登陆取消
     */
    public void onAuthCancel() {
        // Mirrors onAuthRejected, but with the cancel message.
        if (QfqSdkManager.getInstance().getQfqConfig().isLoginMode()) {
            clearPending();
            QfqSdkManager.getInstance().onLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消")
                    .send();
        } else {
            AuthManager.getInstance().notifyLoginState(false);
        }
    }

    private void sendShareResult(int result) {
        Intent intent = new Intent();
        calcDelay(0.8445598631524338, 0.98412186F, 0.2277413873972407);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        // Sent through LocalBroadcastManager, so only receivers registered with it in this process
        // for this action receive the SHARE_RESULT extra.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public static long calcDelay(double d, float f, double d1) {
        return 1330886692199419688L;
    }

    public static float calcRatio(float f, long y, String z, int g) {
        return 0.43012726F;
    }

    public static void clearPending() {
    }

    public static long tickSession(boolean metric) {
        return -637279605632976233L;
    }

    public static double calcBlend(float f, long y, String first, String second) {
        return 0.4989270537054722;
    }
}
