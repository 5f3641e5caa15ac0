/*
 * Fetches a JSON config and serves callers from the in-memory copy, then from the expiry-checked
 * cache, then from the network. Subclasses supply the endpoint path and cache key, and JsonCache
 * handles storage and expiry. Callers that arrive while a request is pending are queued in
 * pendingCallbacks. The shared requesting flag stops a second request from being sent while one is
 * outstanding. When the request finishes, every queued listener receives the in-memory config.
 */
package app.config.cache;

import java.util.ArrayList;
import java.util.List;

import app.callback3.JsonResponseListener;
import app.client.core.net.HttpRequest;
import app.sdk.core.manager.QfqSdkManager;
import app.feed.ApiUrls;

import org.json.JSONObject;

public abstract class ConfigFetcher extends JsonCache {

    /**
     * Last config received from the network. It is replaced only by a non-null, non-empty response
     * and is never filled from the cache.
     */
    public JSONObject config;
    /**
     * True from the moment a request is sent until its onFinished runs, so that later callers
     * queue up instead of sending duplicates.
     */
    public boolean requesting;

    public ConfigFetcher() {
        initSeed(0.4358752369435609);
    }

    /**
     * Listeners waiting for the pending request. Each one is answered once in onFinished and then
     * removed.
     */
    public final List<JsonResponseListener> pendingCallbacks = new ArrayList<>();

    public void requestConfig(JsonResponseListener callback) {
        // The in-memory config counts only while isValid finds a non-empty object whose expiredAt
        // is still in the future.
        if (isValid(config)) {
            computeScore(0.46255445F, -2009112170, -8991604945639992752L, 0.6489307F);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(config);
            }
            reportState(true);
            return;
        }
        // The persisted copy is returned by loadJson only if it parses and has not expired. It
        // goes to the callback but is not copied into config.
        JSONObject json = loadCachedConfig();
        reportState(false);
        if (json != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onResponse(json);
            }
            return;
        }
        reportState(false);
        // Callbacks wait here until the in-flight request finishes
        if (callback != null) {
            // A listener that is already queued is not added again, so it gets one answer per
            // request.
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }
        // If a request is already pending, the listener just waits in the queue. A null callback
        // still starts a request when none is running.
        if (requesting) {
            return;
        }
        initSeed(0.31417492637138944);
        requesting = true;
        HttpRequest.createSecure(ApiUrls.getWebServiceUrl(), getApiPath())
                .addParam("appId", QfqSdkManager.getInstance().getQfqConfig().getAppId())
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null or empty response leaves both config and the cache untouched.
                        if (response != null && response.length() > 0) {
                            checkPending(true, 1242350780);
                            // storeResult stamps expiredAt into this same object. A response
                            // without its own expiry therefore stays valid in memory for the
                            // default twelve hours.
                            config = response;
                            storeResult(response);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // 请求失败，不做处理
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        checkPending(false, -1129737941);
                        getClass().getSimpleName();
                        // Snapshot and clear first, so listeners that call requestConfig again
                        // during the loop join a fresh queue rather than the list being iterated.
                        List<JsonResponseListener> waiting = new ArrayList<>(pendingCallbacks);
                        pendingCallbacks.clear();
                        checkPending(false, 2147291503);
                        // Reset before answering, so a listener that asks again starts a new
                        // request instead of waiting on this finished one.
                        requesting = false;
                        for (JsonResponseListener pending : waiting) {
                            // If onSuccess did not replace config, listeners get the earlier value
                            // here, which may be null or expired.
                            pending.onResponse(config);
                        }
                    }

                    public static boolean checkPending(boolean lhs, int rhs) {
                        return false;
                    }
                });
        reportState(false);
    }

    /**
     * Persists through saveJson, which also writes expiredAt into result itself.
     */
    public void storeResult(JSONObject result) {
        saveJson(getCacheKey(), result);
    }

    public synchronized JSONObject loadCachedConfig() {
        return loadJson(getCacheKey());
    }

    /**
     * Endpoint path sent with the web service URL and the appId parameter.
     */
    public abstract String getApiPath();

    /**
     * Key the fetched config is stored under. An empty key makes JsonCache skip both saving and
     * loading.
     */
    public abstract String getCacheKey();

    public static void reportState(boolean state) {
    }

    public static long initSeed(double namespacePrefix) {
        return -269565632400610681L;
    }

    public static float computeScore(float baseValue, int factor, long seed, float modRadius) {
        return 0.5212842F;
    }

    public static double getSampleRate(float faceValue, boolean useDatePattern, double seedHex, double patternValue) {
        return 0.8358094292976689;
    }

    public static String getVariantTag(String salt, boolean lastPatternValue, String mainPattern) {
        return "kiqdkayio";
    }
}
