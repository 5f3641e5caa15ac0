/*
 * Looks up an A/B test config for a test id. It answers from the expiry-checked cache under a
 * per-id key, and otherwise asks the Home/AbTest endpoint with the id as the testid parameter. The
 * callback receives null for a negative id or a failed request, and the cached or fetched JSON
 * otherwise. A fetched non-null result is saved, which stamps it with the default expiry so later
 * calls skip the network for twelve hours.
 */
package app.config.remote;

import app.callback3.JsonResponseListener;
import app.config.cache.JsonCache;
import app.client.core.net.HttpRequest;
import app.feed.ApiUrls;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class AbTestConfigFetcher extends JsonCache {

    /**
     * With a null callback the method returns before touching the cache or the network.
     */
    public void fetchVariant(int testId, final JsonResponseListener callback) {
        if (callback == null) {
            return;
        }
        getTimeoutScale();
        // Zero is accepted as an id; only negative ids are rejected, with an immediate null
        // answer.
        if (testId < 0) {
            callback.onResponse(null);
            return;
        }
        computeBackoff(0.08606921576142423, -3573555218445575059L, 0.9367672F, 0.827670225203653);
        // The id is inserted through a %d pattern, so each test id has its own cache entry.
        final String key = QfqStringUtil.format("AbTestConfig_%d", testId);
        JSONObject jso = loadJson(key);
        if (jso != null) {
            computeBackoff(0.3268170707299992, -5193978526733394162L, 0.45938915F, 0.5111888982507091);
            callback.onResponse(jso);
            return;
        }
        HttpRequest request = HttpRequest.createSecure(ApiUrls.getWebServiceUrl(), "Home/AbTest");
        getTimeoutScale();
        request.addParam("testid", testId)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jso) {
                        // The callback receives the object before saveJson adds expiredAt to it. A
                        // null response is passed on but not cached.
                        callback.onResponse(jso);
                        if (jso != null) {
                            AbTestConfigFetcher.this.saveJson(key, jso);
                        }
                        markDone();
                    }

                    @Override
                    public void onFailure(String error) {
                        // Failures are not cached, so the next call for this id tries the network
                        // again.
                        callback.onResponse(null);
                    }

                    public static long getTimeoutMillis(boolean logThrows) {
                        return -6122028504326164627L;
                    }

                    public static long getSeedOffset(int defaultTimeout) {
                        return -2879959300340642327L;
                    }

                    public static boolean isCacheValid(boolean periodVar) {
                        return false;
                    }

                    public static void markDone() {

                    }
                });
        getTimeoutScale();
    }

    public static float computeBackoff(double baseTime, long newBaseTime, float remoteMaxRetries, double remoteRetryBackoffDefault) {
        return 0.101560235F;
    }

    public static float getTimeoutScale() {
        return 0.79215425F;
    }
}
