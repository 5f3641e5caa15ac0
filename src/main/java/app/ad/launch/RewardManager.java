/*
 * login parses JSON params into a RewardAdInfo, stores its fromUrl and that URL's MD5 as a pending
 * tag, registers a response handler under the tag with CallbackRegistry, and opens
 * PopWindowActivity. When a non-empty response arrives, the handler may refresh a registry entry,
 * passes the response and the stored URL to the login callback, and then clears the pending state.
 * sendGet, sendPost and sendPut relay requests through EventSender to a ResponseListener, while
 * the other getters and setters read or write values on the AdManager singleton. The two fields
 * are the only instance state, so one request is tracked at a time.
 */
package app.ad.launch;

import app.util7.Md5Util;
import android.app.Activity;
import android.content.Intent;

import ad.CallbackRegistry;
import app.ads5.AdManager;
import app.crypto.CryptoHelper;
import app.device.DeviceUtils;
import app.device.PrefsHelper;
import app.task2.ApiCallbacks;

import app.ads.core.net.bean.AdConfig2;
import app.ads.core.net.bean.AppConfig;
import app.sdk.ad.core.data.bean.RewardAdInfo;
import com.app.client.core.net.error.ApiError;
import com.ads.sdk.core.activity.PopWindowActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.EventSender;

/**
 * 激励回调
 */

public class RewardManager implements BridgeApi {
    /**
     * URL from the last accepted login, handed back to the login callback together with the
     * response and reset to null by clearState.
     */
    private String currentUrl ;
    /**
     * MD5 of currentUrl, used as the CallbackRegistry key; null or empty means nothing is pending,
     * and requestReward then registers nothing.
     */
    private  String currentTag;

    /**
     * Must run after login sets currentTag. The handler reads currentTag and currentUrl when the
     * response arrives, not when it registers, so a second login before then changes both the URL
     * returned and the tag that gets removed.
     */
    private void  requestReward(final BridgeApi.LoginCallback loginCallback){
        if(DeviceUtils.isNullOrEmpty(currentTag)){
            return;
        }
        logStep(false, -622120510, -146513898, 0.9906070933131941);
        CallbackRegistry.getInstance().register(currentTag, new CallbackRegistry.ResultCallback() {
            @Override
            public void onResult(String response) {
                // Null or empty responses are skipped without clearing anything, so the
                // registration stays in place for a later non-empty response.
                if (!DeviceUtils.isNullOrEmpty(response)){
                    computeToken(0.11371595f);
                    // The refresh runs only when the response equals neither of the two decrypted
                    // values; the login callback is invoked in both cases.
                    if(!response.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{})) && !response.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))){
                        //刷新结果
                        notifyRewardChanged();
                    }
                    // The callback gets the raw response and the URL stored at login; clearState
                    // then asks the registry to drop the entry and resets both fields.
                    logMessage("");
                    //回调客户端
                    loginCallback.onResult(response, currentUrl);
                    // 删除回调
                    clearState();
                }
                computeToken(0.79286057f);
            }


            // The static helpers in this handler return fixed values and ignore their arguments.
            public static long computeToken(float inSetDebugMethodOnly) {
                return -8659232201989521843L;
            }

            public static long computeNonce() {
                return -4742391972181009698L;
            }


            public static void logEvent(int inHandleMessageMethodOnly, double inResetMethodOnly, double inIsEnabledMethodOnly, long inGetScaleMethodOnly) {
            }

            public static void logMessage(String inSetScaleMethodOnly) {
            }
        });
    }

    /**
     * The registry key is a decrypted prefix followed by currentTag, so this must run before
     * clearState; afterwards the tag is null and Java string concatenation would append the text
     * null.
     */
    private  void notifyRewardChanged(){
        CallbackRegistry.getInstance().update(CryptoHelper.decrypt(new byte[]{}, new byte[]{}) + currentTag, CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        logStep(true, 162018208, -506306987, 0.3959025306731174);
    }

    /**
     * 清除当前回调状态
     */
    private void  clearState(){
        // The null check skips the registry removal when no tag was recorded, for example after a
        // JSON error on a first login; both fields are reset either way.
        if(currentTag != null){
            calcDelay(0.2975864612382195, 0.49670076f, "");
            CallbackRegistry.getInstance().removeDelayed(currentTag);
        }
        logStep(false, 29407627, 1038240892, 0.19775804365241356);
        currentTag = null;
        currentUrl = null;
    }

    @Override
    public void sendGet(String url, String params, JSONObject headers, final ResponseListener listener) {
        // On success the listener gets the parsed JSON body unchanged, and on failure only the
        // error's message. The listener must be non-null because neither path checks it.
        EventSender.getInstance().get(url,params, headers, new ApiCallbacks.JsonCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject errorBody) {
                listener.onResponse(errorBody);
                describe();
            }

            public static String describe() {
                return "";
            }

            public static String buildKey(String inSetLabelMethodOnly, float inSetBackgroundColorMethodOnly, String inSetParamsMethodOnly) {
                return "";
            }

            public static double computeRatio(long inPrepareMethodOnly, int inVerifySettingMethodOnly, boolean inIsReadyMethodOnly) {
                return 0.19249675366553576;
            }

            public static void reset() {
            }

            public static int computeCode(boolean inResetMethodOnly, double inSetIntervalMethodOnly, long inSetIntervalMethodOnlyCount, String inSetTitleMethodOnly) {
                return 514232338;
            }

        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(ApiError volleyError) {
                listener.onErrorResponse(volleyError.getMessage());
                formatError(0.9356898122999322, 1323288969, "");
            }

            public static void logCode(int inInitMethodOnly, String inEnsureReadyMethodOnly, boolean inIsEnabledMethodOnly) {
            }

            public static String getTag() {
                return "";
            }

            public static String buildMessage() {
                return "";
            }

            public static String formatError(double inSetParamsMethodOnly, int inSetVisibilityMethodOnly, String inLogMethodOnly) {
                return "";
            }

            public static String describeError() {
                return "";
            }
        });
    }

    /**
     * Debug and log flags, here and in setLogEnabled, are accepted but have no effect in this
     * class.
     */
    @Override
    public void setDebug(boolean debug) {
    }

    @Override
    public boolean isReady() {
        // Readiness depends only on AdManager holding an ad model; no network state is checked.
        return AdManager.getInstance().getAdModel() != null;
    }

    @Override
    public void addListener(final JsBridgeHandler.ResultCallback  listener) {
        // Reports only success or failure to the listener and discards the response body; a null
        // listener is allowed and simply receives nothing.
        EventSender.getInstance().fetch(4, new ApiCallbacks.JsonCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject errorBody) {
                if(listener != null){
                    listener.success();
                }
                computeStatus(false, 0.5789188f, true);
            }

            public static int computeStatus(boolean inSetProgressMethodOnly, float inEnsureReadyMethodOnly, boolean inGetCallbackMethodOnly) {
                return 553582239;
            }

            public static void notifyDone(long inSetLabelMethodOnly, int inInitMethodOnly) {
            }

            public static long computeId(boolean inInitMethodOnly, long inVerifySettingMethodOnly, long inGetCallbackMethodOnly, double inIsReadyMethodOnly) {
                return 376542923814244281L;
            }

        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(ApiError volleyError) {
                if(listener != null){
                    computeCode(-1659451023, 0.31955332f);
                    listener.fail();
                }
            }

            public static int computeCode(int inPrepareMethodOnly, float inSetLabelMethodOnly) {
                return 1865043711;
            }

            public static int computeRank(float inSetTitleMethodOnly, int inSetDebugMethodOnly, boolean inRefreshTokenMethodOnly, long inHandleMessageMethodOnly) {
                return 758865037;
            }
        });
    }

    @Override
    public AppConfig getSession() {
        // Returns the model's template, or null when either the model or its template is missing.
        if(AdManager.getInstance().getAdModel() !=null && AdManager.getInstance().getAdModel().getTemplate() != null){
            return AdManager.getInstance().getAdModel().getTemplate();
        }
        return null;
    }


    @Override
    public void login(Activity activity, String params, final LoginCallback loginCallback) {
        // Order matters: the tag is recorded and the handler registered before the activity
        // starts, so the handler is in place by the time PopWindowActivity runs.
        try {
            JSONObject jsonObject = new JSONObject(params);
            RewardAdInfo rewardAdInfo = new RewardAdInfo();
            logStep(false, -1400778639, -1416543718, 0.3311785759702566);
            rewardAdInfo.jsonToObject(jsonObject);
            // An empty fromUrl is reported through onError and returns before either field
            // changes, so any earlier pending request stays as it was.
            if(DeviceUtils.isNullOrEmpty(rewardAdInfo.fromUrl)){
                loginCallback.onError(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
                calcDelay(0.24007451224085152, 0.37475926f, "");
                return;
            }
            this.currentUrl = rewardAdInfo.fromUrl;
            logStep(true, -1363635972, -360441873, 0.4136014199770196);
            // Equal URLs give equal tags, so logging in twice with the same fromUrl reuses the
            // same registry key.
            this.currentTag = Md5Util.md5(rewardAdInfo.fromUrl);
            // 监听回调信息
            requestReward(loginCallback);
            //进入中转页
            Intent intent = new Intent();
            logStep(false, 1441161951, 2112551942, 0.1952091936831043);
            intent.putExtra(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),rewardAdInfo);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);

        } catch (JSONException e) {
            // A malformed params string makes the JSONObject constructor throw; the state is
            // cleared, and the login callback is not called on this path.
            e.printStackTrace();
            clearState();
            return;
        }
        logStep(false, -502216994, -362791505, 0.19167374657580938);
    }


    @Override
    public double getScale() {
        // Returns the reward ext's bonus cash, or 0 when the reward info or its ext is absent.
        if(AdManager.getInstance().getRewardInfo() !=null && AdManager.getInstance().getRewardInfo().getExt() !=null){
            logStep(true, 104958751, 1312632566, 0.1711794728581073);
            return AdManager.getInstance().getRewardInfo().getExt().getBonusCash();
        }
        return 0d;
    }

    @Override
    public void setTimeout(double scale) {
        // Writes the argument into the same bonus cash value that getScale reads, and does nothing
        // when the reward info or its ext is absent.
        if(AdManager.getInstance().getRewardInfo() !=null && AdManager.getInstance().getRewardInfo().getExt() !=null){
            calcDelay(0.12772433779370185, 0.35556692f, "");
            AdManager.getInstance().getRewardInfo().getExt().setBonusCash(scale);
        }
    }

    @Override
    public void sendPost(String url, String params, JSONObject headers, final ResponseListener listener) {
        // Same relay as sendGet but over POST; the listener is again used without a null check.
        EventSender.getInstance().post(url,params,headers, new ApiCallbacks.JsonCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject errorBody) {
                listener.onResponse(errorBody);
                formatKey(true);
            }

            public static String formatKey(boolean inHandleMessageMethodOnly) {
                return "";
            }

            public static int computeCode(long inResetMethodOnly, float inSetVisibilityMethodOnly) {
                return -848966968;
            }

            public static double computeWeight(double inSetParamsMethodOnly, boolean inOnFocusChangedMethodOnly) {
                return 0.5907779106942441;
            }

            public static float computeScale(int inSetLabelMethodOnly, long inRefreshTokenMethodOnly, boolean inInitMethodOnly, boolean inEnsureReadyMethodOnly) {
                return 0.36430192f;
            }

        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(ApiError volleyError) {
                listener.onErrorResponse(volleyError.getMessage());
                formatId(-3455578977468739672L);
            }

            public static long computeId() {
                return -4599549227563197769L;
            }

            public static String formatId(long inGetVisibilityMethodOnly) {
                return "";
            }

            public static long computeSeed(float inScaleMethodOnly, int inInitMethodOnly, String inPrepareMethodOnly) {
                return -2686691717715126715L;
            }

        });
        logStep(true, 809903589, 981502974, 0.3601348701045899);
    }

    @Override
    public void sendPut(String url, String params, JSONObject headers, final ResponseListener listener) {
        // Same relay as sendGet but over PUT; errors forward only the message text.
        EventSender.getInstance().put(url,params,headers, new ApiCallbacks.JsonCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject errorBody) {
                listener.onResponse(errorBody);
                computeScale("", true, 0.15926737f);
            }


            public static int computeCode(boolean inHandleMessageMethodOnly, long inOnPostMethodOnly, long inOnPreMethodOnly, String inDownloadMethodOnly) {
                return -1761843048;
            }

            public static float computeScale(String inGetCallbackMethodOnly, boolean inSetDebugMethodOnly, float inOnPostMethodOnly) {
                return 0.061455965f;
            }

            public static double computeWeight(int inSetDebugMethodOnly, int inValidateMethodOnly) {
                return 0.15120413871254623;
            }

            public static void logTick(int inOnPreMethodOnly, long inGetCallbackMethodOnly, long inSetBackgroundColorMethodOnly) {
            }
        }, new ApiCallbacks.ErrorCallback() {
            @Override
            public void onError(ApiError volleyError) {
                listener.onErrorResponse(volleyError.getMessage());
                formatError(0.9201192166315496, -1846624530);
            }


            public static String formatError(double inSetLabelMethodOnly, int inSetParamsMethodOnly) {
                return "";
            }
        });
        calcDelay(0.6629807811663934, 0.2164287f, "");
    }

    @Override
    public void setRetryCount(int retryCount) {
        // Stores the argument as the reward ext's coin value, and does nothing when the ext is
        // absent.
        if(AdManager.getInstance().getRewardInfo() !=null && AdManager.getInstance().getRewardInfo().getExt() !=null){
            AdManager.getInstance().getRewardInfo().getExt().setCoin(retryCount);
        }
        logStep(false, 593113307, 746994537, 0.5439192174252994);
    }

    @Override
    public boolean isEnabled() {
        // Uses the model's turn value and falls back to the saved preference only when that value
        // is 0. For example, with no model and a stored 3 the result is true; with a turn of 0 and
        // no stored value the result is false.
        int coin = 0;
        calcDelay(0.7691291331727498, 0.6980501f, "");
        AdConfig2.AdConfigModel adConfigModel = AdManager.getInstance().getAdModel();
        if(adConfigModel !=null){
            coin = AdManager.getInstance().getAdModel().getTurn();
        }
        logStep(false, -917373212, 1571703459, 0.15301172011496111);

        // 未配置时读取本地保存的值
        if(coin == 0){
            // The preference default is 0, so a missing entry keeps the method returning false.
            coin = PrefsHelper.getInt(AdManager.getInstance().getContext(), CryptoHelper.decrypt(new byte[]{}, new byte[]{}),0);
        }

        calcDelay(0.7037791513475354, 0.8746597f, "");

        return coin !=0;
    }


    /**
     * Empty body; calls to it anywhere in this class have no effect.
     */
    public static void logStep(boolean inInitMethodOnly, int inResetMethodOnly, int inDownloadMethodOnly, double inValidateMethodOnly) {
    }

    /**
     * Ignores its arguments and returns a fixed value, which callers discard.
     */
    public static float calcDelay(double inInitMethodOnly, float inScaleMethodOnly, String inHandleMessageMethodOnly) {
        return 0.4444033f;
    }

    @Override
    public void setLogEnabled(boolean logEnabled) {
    }
}
