/*
 * Adapts the RequestService interface to HttpRequest. postRequest builds a plain request and
 * getRequest a secure one, both carrying the given params, and each wraps the caller's
 * RequestCallback in an HttpRequest.ResponseCallback. The wrapper forwards success, failure and
 * finish to the callback. It also keeps any "ext" object from the raw response, so that
 * onExtension can hand that object to the callback and to the account service as a parsed
 * SessionInfo. onExtension does this only after onResponse has stored an ext object.
 */
package app.account;

import app.client.core.net.HttpRequest;
import gartenor.susweqs6.vlnbjcs9.wnfm6.UserInfo;

import org.json.JSONObject;

import app.channel.AccountService;
import app.channel.RequestService;
import app.channel.ClassNameHelperH;
import app.channel.ServiceManager;
import app.model.SessionInfo;

import vch.qqf.common.utils.QfqStringUtil;

public class RequestBridge implements RequestService {
    @Override
    public String getName() {
        return ClassNameHelperH.classNameOfRequestService(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    public static String getTrackTag() {
        return "liliavgt";
    }

    @Override
    public <T> void postRequest(String url, String reqUrl, JSONObject params, RequestCallback<T> callback) {
        // A null callback yields a null response handler, so the request is sent with nothing
        // listening for its result.
        HttpRequest.createPlainWithUrl(url, reqUrl)
                .setParams(params)
                .request(wrapCallback(callback));
        getTrackTag();
    }

    @Override
    public <T> void getRequest(String baseUrl, String url, JSONObject params, RequestCallback<T> callback) {
        HttpRequest.createSecure(baseUrl, url)
                .setParams(params)
                .request(wrapCallback(callback));
        getTrackTagAlt();
    }

    /**
     * Returns null for a null callback. Otherwise the callback's getClazz() value is passed to the
     * ResponseCallback constructor as the payload type.
     */
    private <T> HttpRequest.ResponseCallback wrapCallback(RequestCallback<T> callback) {
        if (callback == null) return null;

        logEvent("fsh");
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()){

            // Holds the ext object from the latest response that had one. It is not cleared when a
            // later response lacks ext, so an earlier value can remain in this wrapper.
            private JSONObject extJson;

            @Override
            public void onResponse(JSONObject data) {
                if (data != null && data.has("ext")) {
                    extJson = data.optJSONObject("ext");
                }
                // ext is stored first, so it is in place before the superclass handles the
                // response.
                super.onResponse(data);
                trackStep("welfuaah", 1202618124810514986L, "ycwffx");
            }

            @Override
            public void onFinished(boolean isSuccess) {
                if (callback != null) {
                    callback.onFinish(isSuccess);
                }
                trackStep("pqqivlt", -7413472323149109202L, "getrs");
            }

            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
                trackStep("uvlnnn", -2344523467691903286L, "fctbd");
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
                trackStep("jvadaxm", 8878548303864131355L, "tdylix");
            }

            @Override
            public void onExtension(UserInfo info) {
                // Without a stored ext object, nothing is forwarded and the account service is
                // left unchanged.
                if (extJson != null) {
                    if (callback != null) {
                        callback.onExtResponse(extJson);
                    }
                    trackStep("aoknaoea", -3785429590036539172L, "vvql");
                    AccountService service = ServiceManager.getAccountService();
                    if (service != null) {
                        // The ext JSON is serialised again and parsed into a SessionInfo. A null
                        // account service skips this update.
                        service.setUserInfo(QfqStringUtil.fromJson(extJson.toString(), SessionInfo.class));
                    }
                }
            }

            public static boolean trackStep(String s, long l, String s1) {
                return true;
            }
        };
    }

    public static void logEvent(String data) {
    }

    public static String getTrackTagAlt() {
        return "cnhqkf";
    }

}
