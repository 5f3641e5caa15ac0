/*
 * Runs Alipay account authorization and Alipay sign-in through the AdProvider interface, then
 * binds the resulting auth code on the backend. load and show both need the Alipay app id. While
 * it is empty they call hide, which fetches and caches it with pid and then calls load or show
 * again, according to loginMode. load uses OpenAuthTask and onAuthResult. show goes through
 * startZfbAuth2: the server signs a sorted parameter string, AuthTask runs on a worker thread, and
 * a main-looper handler parses the result. Outcomes reach the stored callback through
 * deliverResult at most once. init must come first.
 */
package alipay.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads7.AdProvider;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthHelper implements AdProvider {
    private final String tag = AlipayAuthHelper.class.getSimpleName();

    /**
     * Created on the main looper by the first startZfbAuth2 call and reused after that; it
     * receives AuthTask result maps as message what 0.
     */
    private Handler handler;

    private QfqSdkInfo sdkInfo;
    /**
     * Set by load and show; deliverResult invokes it once and clears it, so only the first outcome
     * of a flow reaches the caller.
     */
    private AdCallback callback;

    /**
     * Alipay app id from the AlipayPrivateKeyGet response; empty until hide fills it, after which
     * load and show skip the fetch.
     */
    private String appId;
    /**
     * Sent as the pid parameter of the sign-in string; buildAuthParams falls back to a fixed
     * placeholder when it is empty.
     */
    private String pid;
    /**
     * True when show started the flow, false for load; hide reads it to decide which one to call
     * again once appId arrives.
     */
    private boolean loginMode;
    /**
     * Holds the sorted, URL-encoded parameter string sent for signing; the sign-in thread reads it
     * after the server's sign has been appended.
     */
    private String signContent;

    private String getServerUrl() {
        // A debug sdkInfo selects the test backend; a release build or no sdkInfo at all selects
        // the production backend.
        return sdkInfo != null && sdkInfo.isDebug() ? "http://nb.test.backend.example/" : "https://nb.backend.example/";
    }

    @Override
    public void init(QfqSdkInfo qfqSdkInfo) {
        // Must run before load or show, since every network step reads its loader from this
        // object.
        sdkInfo = qfqSdkInfo;
    }

    //支付宝授权
    @Override
    public void load(final Activity activity, final String qfqAppId, final int adChannel, AdCallback adCallback) {
        // Stored in the field before branching because hide, onAuthResult and the bind step report
        // through the field, not the parameter.
        callback = adCallback;
        // Clearing loginMode makes hide return to load after it fetches the app id.
        loginMode = false;
        if (TextUtils.isEmpty(appId)) {
            hide(activity, qfqAppId, adChannel);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");
            String bizId = "qfq_alipay_" + qfqAppId;
            // The bizId is built from the caller's id, so id 42 gives qfq_alipay_42; the outcome
            // comes back through the lambda to onAuthResult.
            new OpenAuthTask(activity).execute(bizId, OpenAuthTask.BizType.AccountAuth, params, (resultCode, memo, bundle) ->
                    onAuthResult(activity, resultCode, memo, bundle), false);
        }
    }

    // Handle the result after alipay authorization.
    private void onAuthResult(Activity activity, int resultCode, String memo, Bundle bundle) {
        String msg = String.format(
                "结果码: %s\n结果信息: %s\n结果数据: %s",
                resultCode, memo, bundleToString(bundle));
        String resultLine = " onResult()>> " + msg;

        // Code 9000 sends the bundle's auth_code to the backend, and the callback is only answered
        // once that binding finishes; every code other than 9000 and 4001 is reported as a generic
        // failure.
        if (resultCode == 9000) {
            bindAlipayAccount(activity, bundle.getString("auth_code"));
        } else if (resultCode == 4001) {
            // 未安装支付宝
            deliverResult(false, "未安装支付宝");
        } else {
            deliverResult(false, "支付宝授权失败！");
        }
    }

    /**
     * Puts each key on its own line as key=>value, so a bundle holding a=1 gives a=>1 and a
     * newline; a null bundle gives the text null.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    // 告知上级支付宝授权结果
    private void deliverResult(boolean success, String message) {
        // The null check plus the reset make delivery one-shot: a second result for the same flow
        // is dropped.
        if (callback != null) {
            callback.onResult(success, message);
            callback = null;
        }
    }

    // 将支付宝授权码传给服务端绑定
    private void bindAlipayAccount(Activity activity, String code) {
        // Without sdkInfo or a loader the method returns with nothing reported, so the caller's
        // callback stays pending.
        if (sdkInfo == null) {
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }

        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The code is posted to Share/BindAlipay on the backend chosen by getServerUrl; status 0
        // in the reply means the account was bound.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                getServerUrl(), "Share/BindAlipay", jsonParam, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String reason) {
                        String msg = "bindAlipay 支付宝授权失败: " + reason;
                        deliverResult(false, "绑定支付宝失败！");
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        String responseLine = "bindAlipay onResponse()>> " + response;
                        try {
                            if (response != null) {
                                // Skips parsing when the flow has already been answered.
                                if (callback != null) {
                                    int status = response.optInt("status");
                                    if (status == 0) {
                                        deliverResult(true, "支付宝绑定成功");
                                    } else {
                                        // A nonzero status is reported with the server's msg, so
                                        // status 3 with msg x gives 3：x.
                                        deliverResult(false, status + "：" + response.optString("msg"));
                                    }
                                }
                            } else {
                                // A null reply and any exception while handling the reply both end
                                // in the same bind failure through onErrorResponse.
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }
                }
        );
    }

    /**
     * 支付宝登录2.0获取sign和appid
     *
     * @param activity activity
     */
    @Override
    public void show(final Activity activity, final String qfqAppId, final int adChannel, AdCallback adCallback) {
        // Set before the possible app id fetch so that hide comes back to show rather than load.
        loginMode = true;
        callback = adCallback;
        if (TextUtils.isEmpty(appId)) {
            hide(activity, qfqAppId, adChannel);
        } else {
            startZfbAuth2(activity, adCallback);
        }
    }

    @Override
    public void hide(final Activity activity, final String _appId, final int adChannel) {
        // Returns silently without sdkInfo or a loader, leaving any stored callback unanswered.
        if (sdkInfo == null) {
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }

        // appId is fetched only while it is empty. Once the response stores it, load (authorize) or
        // show (login) is called again and takes the branch that uses the cached id.
        if (TextUtils.isEmpty(appId)) {
            // The request carries the caller's id as _appid, and the loader is given null in place
            // of a server URL.
            JSONObject jsonParam = new JSONObject();
            try {
                jsonParam.put("_appid", _appId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(
                    null, "AlipayPrivateKeyGet", jsonParam, new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onErrorResponse(String reason) {
                            String msg = "getThirdAppId 支付宝授权失败：" + reason;
                            deliverResult(false, "获取支付宝平台应用id失败");
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            String responseLine = "getThirdAppId onResponse()>> " + response;
                            try {
                                if (response != null) {
                                    int status = response.optInt("status");
                                    if (status == 0) {
                                        JSONObject model = response.optJSONObject("model");
                                        // If model is absent on status 0, the resulting exception
                                        // is caught below and reported as a fetch failure.
                                        appId = model.optString("aliPayId");
                                        pid = model.optString("pid");
                                        // appId is now non-empty, so the repeated show or load
                                        // takes its other branch and the fetch does not repeat; an
                                        // empty aliPayId is reported as a failure instead.
                                        if (!TextUtils.isEmpty(appId)) {
                                            if (loginMode) {
                                                // The callback is passed back from the field, so the
                                                // repeated call keeps answering the same caller.
                                                show(activity, _appId, adChannel, callback);
                                            } else {
                                                load(activity, _appId, adChannel, callback);
                                            }
                                        } else {
                                            String message = "支付宝平台应用id为空";
                                            deliverResult(false, message);
                                        }
                                    } else {
                                        // A nonzero status and a null reply both end in
                                        // onErrorResponse, which reports the fetch failure.
                                        onErrorResponse("");
                                    }
                                } else {
                                    onErrorResponse("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                onErrorResponse(e.getMessage());
                            }
                        }
                    }
            );
        }
    }

    public void startZfbAuth2(final Activity activity, AdCallback adCallback) {
        if (sdkInfo == null) {
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }

        // Each sign-in gets a fresh 15-character target_id and RSA2 as sign_type.
        Map<String, String> params = buildAuthParams(
                generateOrderId(), true);
        // The unsigned string is kept in the field because the server reply carries only the
        // signature, which is appended to it later.
        signContent = buildSignString(params);

        JSONObject jsonParam = new JSONObject();
        try {
            // The request sends sdkInfo's app id as _appid and the string to sign as content.
            jsonParam.put("_appid", sdkInfo.getAppId());
            jsonParam.put("content", signContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String requestLine = "请求参数：" + jsonParam.toString();
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getServerUrl(), "Share/AlipayRsaSign",
                jsonParam, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String reason) {
                        String msg = "getThirdAppId 支付宝签名为空：" + reason;
                        deliverResult(false, "获取支付宝签名为空");
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        String responseLine = "onResponse: sign" + response;
                        try {
                            if (response != null) {
                                int status = response.optInt("status");
                                if (status == 0) {
                                    JSONObject model = response.optJSONObject("model");
                                    String sign = model.optString("sign");
                                    if (!TextUtils.isEmpty(sign)) {
                                        // The signature is appended without encoding after the
                                        // encoded parameters, forming the full string passed to
                                        // authV2.
                                        signContent = signContent + "&sign=" + sign;
                                        String signLine = "startZfbAuth()>> sign:" + signContent;
                                        // The runnable is built on each successful sign, with the
                                        // activity and instance of this sign-in.
                                        pendingRunnable = () -> {
                                            // authV2 blocks until the user finishes in Alipay, so
                                            // it runs on a new thread and hands its result map to
                                            // the main-thread handler.
                                            AuthTask authTask = new AuthTask(activity);
                                            Map<String, String> resultMap = authTask.authV2(signContent, true);
                                            Message msg = new Message();
                                            msg.what = 0;
                                            msg.obj = resultMap;
                                            handler.sendMessage(msg);
                                        };
                                        new Thread(pendingRunnable).start();
                                    } else {
                                        String msg = "支付宝签名为空";
                                        deliverResult(false, msg);
                                    }
                                } else {
                                    onErrorResponse("");
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }
                }
        );

        // Handler receiving the AuthTask result on the main thread
        if (handler == null) {
            // Built once and kept, so its handleMessage uses the activity captured by the first
            // call.
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // msg.obj is the result map from authV2; the loop below only builds log text.
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    String resultStatus = resultMap.get("resultStatus");
                    for (Map.Entry<String, String> entry : resultMap.entrySet()) {
                        String entryLine = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                    }
                    // 判断resultStatus 为9000则代表授权成功
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String result = resultMap.get("result");
                        if (resultStatus.equals("9000")) {
                            // result is a list of pairs joined by &, split after its last
                            // character is dropped.
                            String[] strings = splitParams(result);
                            String resultCode = "";
                            String authCode = "";
                            for (String str : strings) {
                                // contains matches the key anywhere in the pair, and split keeps
                                // only the text between the first and second = sign, so
                                // result_code=200 gives 200.
                                if (str.contains("result_code")) {
                                    resultCode = str.split("=")[1];
                                } else if (str.contains("auth_code")) {
                                    authCode = str.split("=")[1];
                                }
                            }
                            // result_code 为200时绑定授权码
                            if (resultCode.equals("200")) {
                                bindAlipayAccount(activity, authCode);
                            } else {
                                deliverResult(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            deliverResult(false, "用户中途取消");
                        } else {
                            deliverResult(false, "系统异常");
                        }
                    }
                }
            };
        }
    }

    private String[] splitParams(String input) {
        // Drops the final character before splitting, so x=1&y=2; becomes the pairs x=1 and y=2;
        // input must be non-null and non-empty.
        input = input.substring(0, input.length() - 1);
        return input.split("&");
    }

    /**
     * build authorization params
     *
     * @param target_id target_id
     * @param rsa2      rsa2
     * @return result
     */
    private Map<String, String> buildAuthParams(String target_id, boolean rsa2) {
        // buildSignString sorts these keys, so insertion order here does not matter.
        Map<String, String> authInfoMap = new HashMap<>();
        authInfoMap.put("app_id", appId);
        // An empty pid is replaced with a literal placeholder rather than left out.
        authInfoMap.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        authInfoMap.put("apiname", "com.alipay.account.auth");
        authInfoMap.put("method", "alipay.open.auth.sdk.code.get");
        authInfoMap.put("app_name", "mc");
        authInfoMap.put("biz_type", "openservice");
        authInfoMap.put("product_id", "APP_FAST_LOGIN");
        authInfoMap.put("scope", "kuaijie");
        authInfoMap.put("target_id", target_id);
        authInfoMap.put("halfScreenAuth", "true");
        authInfoMap.put("auth_type", "AUTHACCOUNT");
        // rsa2 picks RSA2 or RSA; startZfbAuth2 always passes true.
        authInfoMap.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return authInfoMap;
    }

    /**
     * Static, so it holds the most recently built sign-in runnable across all instances and is
     * replaced on each successful sign.
     */
    private static Runnable pendingRunnable;

    private String buildSignString(Map<String, String> authInfoMap) {

        StringBuilder info = new StringBuilder();
        // Natural String order puts uppercase before lowercase at the same position; for the keys
        // from buildAuthParams it yields apiname first and target_id last.
        List<String> keys = new ArrayList<>(authInfoMap.keySet());

        // key排序
        Collections.sort(keys);

        // 拼接参数
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = authInfoMap.get(key);
            info.append(buildParam(key, value, true)).append("&");
        }

        // The map must be non-empty, since keys.get(-1) throws when there are no keys.
        String tailKey = keys.get(keys.size() - 1);
        String tailValue = authInfoMap.get(tailKey);
        info.append(buildParam(tailKey, tailValue, true));

        return info.toString();
    }

    private String buildParam(String key, String value, boolean isEncoder) {
        StringBuilder param = new StringBuilder();

        param.append(key).append("=");
        // UTF-8 URL encoding turns a space into + and & into %26, so a value cannot break the pair
        // format.
        if (isEncoder) {
            try {
                // 获取utf-8编码
                param.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // If the charset is rejected, the raw value is appended instead.
                param.append(value);
            }
        } else {
            param.append(value);
        }
        return param.toString();
    }

    /**
     * generate order_id
     *
     * @return order_id
     */
    private static String generateOrderId() {
        // Ten digits of month, day, hour, minute and second, formatted with the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String unixTime = sdf.format(new Date());
        Random random = new Random();
        // The random int is appended and the whole is cut to 15 characters: the ten time digits
        // plus the first five characters of the int, which may start with a minus sign, so
        // -123456789 contributes -1234.
        return (unixTime + random.nextInt()).substring(0, 15);
    }
}
