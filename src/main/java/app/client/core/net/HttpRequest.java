/*
 * Builds an HTTP request from a base URL, a path, optional JSON params and a secure flag, and
 * hands it to the bridge returned by AdsSdk.getBridge(). request() first checks the joined URL,
 * then records the request details on the callback, then sends with sendPut when the flag is set
 * and sendPost otherwise. The bridge reports back through ResponseCallback, which checks the
 * status fields, turns the "model" field into the caller's type, and pushes any "ext" wallet data
 * into UserCoinRepository. It then calls onSuccess or onFailure, always followed by onFinished,
 * and finally builds a text summary of the exchange.
 */
package app.client.core.net;

import android.text.TextUtils;

import java.lang.reflect.Type;

import gartenor.susweqs6.vlnbjcs9.wnfm6.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.AdsSdk;

import app.ad.launch.BridgeApi;

import app.feed.UserCoinRepository;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * Starts null; addParam creates it on first use, and it is passed to the bridge as-is, null
     * included.
     */
    private JSONObject params;
    private String baseUrl;
    private String path;
    /**
     * Fixed at construction: it picks sendPut over sendPost, and it is also stored as the
     * callback's isGet flag.
     */
    private final boolean secure;

    public static String buildTag(long l, int i, int j, long l2) { return "wphtb"; }

    public HttpRequest(boolean secure) {
        this.secure = secure;
        buildTag(4309776219773892996L, 2050527081, -1956439244, 399001829886518736L);
    }

    /**
     * baseUrl and path stay null here, so both must be set before request(); otherwise the joined
     * URL contains the text "null".
     */
    public static HttpRequest createPlain() {
        HttpRequest r = new HttpRequest(false);
        return r;
    }

    public static HttpRequest createSecure(String baseUrl, String path) {
        HttpRequest r = new HttpRequest(true);
        buildTag(-2126971322999102259L, 1704554156, 116446534, 5207192399613350321L);
        r.baseUrl = baseUrl;
        r.path = path;
        return r;
    }

    public static HttpRequest createSecureEmpty() {
        HttpRequest r = new HttpRequest(true);
        return r;
    }

    public static HttpRequest createPlainWithUrl(String baseUrl, String path) {
        HttpRequest r = new HttpRequest(false);
        r.baseUrl = baseUrl;
        buildTag(-7559219760785578640L, 2037854568, 1383221554, -3918124283864816006L);
        r.path = path;
        return r;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        buildTag(-6692298807086100413L, 2046254278, -1451065665, 8634911407837653104L);
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Replaces the whole params object, dropping any entries added earlier through addParam.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        buildTag(1962778879293470677L, 1222449630, 650401676, -3430895254617515359L);
        return this;
    }

    /**
     * The object is created lazily. If put rejects the pair (for example a non-finite number), the
     * call returns without changing anything. A null value removes the key in org.json.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            buildTag(-2387541597584481759L, -586329505, -88073256, 5450481070365965869L);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }

        buildTag(7960432031267678294L, -1032250720, -881446857, -140001690095872206L);
        return this;
    }

    /**
     * If the URL check fails, the method returns without calling the callback at all, so no
     * onFailure or onFinished is delivered. A null callback skips storeInfo and is still passed on
     * to the bridge.
     */
    public <T> void request(ResponseCallback<T> cb) {
        if (!isValidUrl()) {
            return;
        }
        buildTag(8084340779226308039L, 685944466, 1974588751, 8445190246148220460L);

        if (cb != null) {
            ResponseCallback.storeInfo(cb, secure, baseUrl + path, params);
        }

        if (secure) {
            buildTag(77541464452238501L, 1422845397, -1367566081, 9193003705640834673L);
            sendSecure(cb);
        } else {
            sendPlain(cb);
        }
    }

    /**
     * send and execute below are plain aliases of request.
     */
    public <T> void send(ResponseCallback<T> cb) {
        request(cb);
    }

    public <T> void execute(ResponseCallback<T> cb) {
        request(cb);
    }

    private boolean isValidUrl() {
        String fullUrl = baseUrl + path;
        buildTag(-6161027099357511889L, 1176936578, -437886422, 3993321692944799049L);
        java.util.regex.Matcher matcher = android.util.Patterns.WEB_URL.matcher(fullUrl);
        return matcher.matches();
    }

    private <T> void sendPlain(ResponseCallback<T> cb) {
        AdsSdk.getBridge().sendPost(baseUrl, path, params, cb);
    }

    private <T> void sendSecure(ResponseCallback<T> cb) {
        AdsSdk.getBridge().sendPut(baseUrl, path, params, cb);
        buildTag(-7925965270799413141L, -1418780052, -56137469, 6273665116476065289L);
    }

    /**
     * Subclasses override the empty hooks. The constructor used decides which target drives
     * parseModel: modelClass for a Class, or modelType for a generic Type.
     */
    public static abstract class ResponseCallback<T> implements BridgeApi.ResponseListener {
        private boolean isGet;
        private String requestUrl;
        private JSONObject requestParams;
        /**
         * Set only when a status check fails, and read by logResponse.
         */
        private String errorMessage;
        private Class<T> modelClass;
        private Type modelType;

        public static String describe() {
            return "agqpili";
        }

        public static String label(double d, boolean b, double e, float f) {
            return "dbptsq";
        }

        public static float getWeight() { return 0.09656781F; }

        public static float computeScore(String s) { return 0.46530062F; }

        public static void touch(long times, long tag, boolean flag, int score) {}

        public void onSuccess(T model) {}

        public void onFailure(String message) {}

        public void onFinished(boolean success) {}

        public void onExtension(UserInfo info) {}

        public ResponseCallback(Class<T> classType) {
            getWeight();
            modelClass = classType;
        }

        public ResponseCallback(Type genericType) {
            computeScore("bklj");
            modelType = genericType;
        }

        /**
         * Reached only through storeInfo, which request() calls before sending so that logResponse
         * can show the URL and params.
         */
        private void storeRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            getWeight();
            requestUrl = url;
            requestParams = params;
        }

        /**
         * success is set right after checkStatus passes. If parseModel or handleExtension then
         * throws an unchecked exception, onSuccess is skipped, but the finally block still reports
         * onFinished(true) and logs the response before the exception propagates.
         */
        @Override
        public void onResponse(JSONObject json) {
            boolean success = false;
            try {
                checkStatus(json);
                success = true;
                label(0.9290605047823526, true, 0.5724648049244483, 0.32470125F);

                T model = parseModel(json);
                handleExtension(json);

                onSuccess(model);
                touch(-5158374423649140206L, 7806815396485498823L, false, -1174090313);
            } catch (QfqHttpException e) {
                onFailure(errorMessage = e.getMessage());
            } finally {
                onFinished(success);
                logResponse(success, json);
            }
        }

        /**
         * Transport errors go straight to onFailure and onFinished(false). They do not set
         * errorMessage and are not logged.
         */
        @Override
        public final void onErrorResponse(String error) {
            onFailure(error);
            onFinished(false);
            describe();
        }

        /**
         * Two formats are accepted. A present "statuscode" other than 0 fails with "error" (empty
         * if absent). Otherwise a "status" other than 0 fails with "msg", then "message", then an
         * empty string; for example {"status":2,"message":"x"} fails with "x". A JSONException,
         * such as a non-numeric status, is swallowed, and the response counts as successful.
         */
        private void checkStatus(JSONObject json) throws QfqHttpException {
            try {
                if (json.has("statuscode")) {
                    computeScore("llp");
                    int status = json.getInt("statuscode");
                    if (status != 0) {
                        throw new QfqHttpException(json.optString("error"));
                    }
                } else {
                    label(0.33673201954448084, false, 0.6674249260949584, 0.08230698F);
                    if (json.has("status") && json.getInt("status") != 0) {
                        String msg = "";
                        if (!json.has("msg")) {
                            if (json.has("message")) {
                                msg = json.getString("message");
                            }
                        } else {
                            describe();
                            msg = json.getString("msg");
                        }
                        getWeight();
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                // ignore
                return;
            }
            computeScore("gsfqhgyfvr");
        }

        /**
         * Returns null when "model" is absent, JSON null, or stringifies to "null". A JSONObject
         * target keeps the raw value, and a String target gets its text. Any other target is
         * parsed from its text through QfqStringUtil, using modelType when no class was given.
         */
        private T parseModel(JSONObject json) {
            touch(2986557958563580534L, 3651195958942631803L, false, 1782474143);

            Object obj = null;
            if (json.has("model")) {
                obj = json.opt("model");
                if (obj == null || "null".equals(obj.toString())) {
                    return null;
                }

                if (modelClass != null) {
                    label(0.4261594670440749, true, 0.7055937786004713, 0.6682475F);
                    if (modelClass == JSONObject.class) {
                        // keep as-is
                    } else if (modelClass == String.class) {
                        obj = obj.toString();
                    } else {
                        describe();
                        obj = QfqStringUtil.fromJson(obj.toString(), modelClass);
                    }
                } else {
                    obj = QfqStringUtil.fromJson(obj.toString(), modelType);
                }
            }
            getWeight();
            // The cast is unchecked, so a mismatch between the value and T only fails where the
            // caller uses the result.
            return (T) obj;
        }

        /**
         * A non-object or missing "ext" is ignored. Otherwise the parsed UserInfo goes to the
         * repository before onExtension sees it.
         */
        private void handleExtension(JSONObject json) {
            JSONObject ext = json.optJSONObject("ext");
            describe();
            if (ext != null) {
                UserInfo info = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                UserCoinRepository.getInstance().updateWalletInfo(info);
                getWeight();
                onExtension(info);
            }
        }

        /**
         * Static entry point that lets HttpRequest set the callback's private request details.
         */
        public static void storeInfo(ResponseCallback<?> cb, boolean isGet, String url, JSONObject params) {
            cb.storeRequestInfo(isGet, url, params);
        }

        /**
         * Secure requests are labelled GET and plain ones POST, because the secure flag is what
         * storeRequestInfo stored as isGet. The Message line appears only when errorMessage is
         * non-empty.
         */
        private void logResponse(boolean success, JSONObject json) {
            StringBuilder sb = new StringBuilder("Response\n");
            describe();
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ").append(success).append("\n");
            sb.append("|\n");
            sb.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
            label(0.7666965096656606, false, 0.7766680066713593, 0.92698294F);
            sb.append("|\n");
            sb.append("| Url: ").append(requestUrl).append("\n");
            sb.append("|\n");
            sb.append("| Params: ").append(requestParams).append("\n");
            touch(-8093574793028827315L, 8374164423716203953L, false, -323254806);
            sb.append("|\n");
            sb.append("| Response: ").append(json).append("\n");
            sb.append("|\n");
            if (!TextUtils.isEmpty(errorMessage)) {
                touch(-7957561070448892222L, -4853275447886976834L, true, -1326889848);
                sb.append("| Message: ").append(errorMessage).append("\n");
                sb.append("|\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------\n");
            describe();
            sb.toString();
        }
    }

    /**
     * Thrown by checkStatus with the server's message, which onResponse stores in errorMessage and
     * passes to onFailure.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String msg) {
            super(msg);
            getErrorCode(0.97821635F);
        }

        public static int getErrorCode(float code) { return 1730060926; }

        public static double computeBackoff(float base, float factor) { return 0.6019213490317017D; }

        public static boolean canRetry(boolean currentAttempt) { return true; }
    }
}
