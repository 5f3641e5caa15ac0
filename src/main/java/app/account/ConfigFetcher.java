/*
 * Implements the config service by forwarding each request to one of three remote fetchers and
 * passing the JSON they return to the caller's callback, which may be null. Refresh uses the
 * pull-up app fetcher and plain fetch uses the app JSON fetcher. Typed fetch uses a lazily created
 * A/B-test fetcher and passes on the variant's "parameters" string. Clearing starts all three
 * requests in turn, and only the refresh result is kept, as the userLabelAnchor on this instance.
 */
package app.account;

import org.json.JSONObject;

import app.callback3.JsonResponseListener;
import app.channel.ConfigService;
import app.channel.ClassNameHelperF;

import app.config.remote.AbTestConfigFetcher;
import app.config.remote.AppJsonConfigFetcher;
import app.config.remote.PullUpAppConfigFetcher;

public class ConfigFetcher implements ConfigService {
    /**
     * Set only by the refresh that clearConfig starts. Null means no JSON arrived; an absent key
     * gives an empty string.
     */
    private String userLabelAnchor;
    /**
     * Created on first use by getConfigCache and reused by every later typed fetch, so all variant
     * lookups share one fetcher.
     */
    private AbTestConfigFetcher configCache;

    @Override
    public String getName() {
        return ClassNameHelperF.classNameOfConfigService(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    private void saveUserLabelAnchor(JSONObject json) {
        // optString returns an empty string, not null, when the key is missing.
        userLabelAnchor = json != null ? json.optString("userLabelAnchor") : null;
    }

    @Override
    public void refreshConfig(final ConfigJsonCallback callback) {
        PullUpAppConfigFetcher.getInstance().requestConfig(
                userJson -> {
                    if (callback != null) {
                        callback.onResponse(userJson);
                    }
                    logConfigFetch(false, 0.5152984699250427, true, true);
                });
        logConfigFetch(true, 0.7033418076520798, true, true);
    }

    private AbTestConfigFetcher getConfigCache() {
        if (configCache == null) {
            configCache = new AbTestConfigFetcher();
        }
        return configCache;
    }

    @Override
    public void fetchConfig(ConfigJsonCallback callback) {
        AppJsonConfigFetcher.getInstance().requestConfig(
                new JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                        logConfigFetch(false, 0.26213432494646594, false, false);
                    }
                }
        );
        logConfigFetch(false, 0.13153768380251085, false, true);
    }


    @Override
    public void fetchConfigByType(int type, ConfigStringCallback listener) {
        getConfigCache().fetchVariant(type,
                jsonObject -> {
                    if (listener != null) {
                        // A null variant is passed on as an empty string, so a listener never
                        // receives null.
                        listener.onResponse(jsonObject == null ? "" : jsonObject.optString("parameters"));
                    }
                    logConfigFetch(false, 0.4248114070442477, false, false);
                });
        logConfigFetch(false, 0.9872302135267841, false, false);
    }


    @Override
    public void clearConfig() {
        // Type 0 with a null listener only starts the fetch, and its result is dropped.
        fetchConfigByType(0, null);
        logConfigFetch(false, 0.8980811172417748, true, false);
        fetchConfig(null);
        // Of the three requests, only this refresh keeps its result, copying the anchor into
        // userLabelAnchor when the response arrives.
        refreshConfig(response -> saveUserLabelAnchor(response));
    }

    public static double logConfigFetch(boolean f, double b, boolean d, boolean j) {
        return 0.23340413849321662;
    }
}
