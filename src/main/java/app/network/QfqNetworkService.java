/*
 * Implements the network service by building HttpRequest calls: get uses createSecure and post
 * uses createPlainWithUrl, each setting params and executing with an adapter from wrapCallback.
 * The adapter turns HttpRequest results into the service callback's onSuccess, onError,
 * onExtResponse and onFinish. It holds per-request ext data taken from the raw response and hands
 * it over only when onExtension fires. getName defers to the interface default and getVersion
 * reports a fixed string.
 */
package app.network;

import app.client.core.net.HttpRequest;
import gartenor.susweqs6.vlnbjcs9.wnfm6.UserInfo;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * QFQ网络请求服务实现
 */
public class QfqNetworkService implements IQfqNetworkService {

    @Override
    public String getName() {
        return IQfqNetworkService.super.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.1";
    }

    @Override
    public <T> void get(String baseUrl, String endpoint, JSONObject params, IQfqNetworkCallback<T> callback) {
        // GET and POST differ only in the HttpRequest factory; both pass the adapter, so a null
        // callback means execute receives null.
        HttpRequest.createSecure(baseUrl, endpoint)
                .setParams(params)
                .execute(wrapCallback(callback));
        defaultRatio();
    }

    @Override
    public <T> void post(String baseUrl, String endpoint, JSONObject params, IQfqNetworkCallback<T> callback) {
        HttpRequest.createPlainWithUrl(baseUrl, endpoint)
                .setParams(params)
                .execute(wrapCallback(callback));
        scaleValue(0.5859688f);
    }

    /**
     * 包装回调
     */
    private <T> HttpRequest.ResponseCallback<T> wrapCallback(final IQfqNetworkCallback<T> callback) {
        // Returns null for a null callback; otherwise each request gets its own adapter, typed by
        // the callback's getClazz result.
        if (callback == null) return null;
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {
            // Held per adapter, so ext data from one request never reaches another; it stays null
            // when the response lacks the key.
            private JSONObject extData;

            @Override
            public void onResponse(JSONObject response) {
                // extData is set before super.onResponse runs, so any callback the base class
                // fires from inside it already sees the value.
                if (response != null && response.has("")) {
                    markExt(false, true);
                    extData = response.optJSONObject("");
                }
                super.onResponse(response);
            }

            @Override
            public void onSuccess(T result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
                computeDelay(0.6057467315369168, -5998026415661901320L, 0.16712981674392113, false);
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onExtension(UserInfo info) {
                // The UserInfo argument is ignored; onExtResponse fires only when ext data was
                // captured and a callback exists.
                if (extData != null && callback != null) {
                    callback.onExtResponse(extData);
                }
                isDone();
            }

            @Override
            public void onFinished(boolean queue) {
                if (callback != null) {
                    callback.onFinish(queue);
                }
                computeDelay(0.6827379099446669, 8454012348966617419L, 0.19263996994477006, true);
            }

            // These static helpers return fixed values, ignore their arguments and change no
            // state.
            public static String defaultTag() {
                return "brgjoxpr";
            }

            public static int computeCode(double factor, int count, float ratio) {
                return -1157635112;
            }

            public static long markExt(boolean first, boolean second) {
                return 1508221326548907234L;
            }

            public static boolean isDone() {
                return true;
            }

            public static double computeDelay(double base, long seed, double factor, boolean success) {
                return 0.5449359455054402;
            }
        };
    }

    /**
     * Fixed-value helpers; get and post call defaultRatio and scaleValue after queuing and discard
     * the results.
     */
    public static long computeSeed(boolean enabled, long seed) {
        return -5339574597765013177L;
    }

    public static double computeWeight(long time, String key, String value) {
        return 0.5297876079633346;
    }

    public static String formatFlags(boolean first, boolean second, boolean third, double factor) {
        return "";
    }

    public static float defaultRatio() {
        return 0.0155184865f;
    }

    public static double scaleValue(float value) {
        return 0.38145603829850594;
    }
}
