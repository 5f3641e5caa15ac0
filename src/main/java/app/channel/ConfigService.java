/*
 * Declares the config service: fetching the whole config as a JSONObject, refreshing or clearing
 * it, and fetching one typed config as a String. Every default method forwards to fetchConfig or
 * fetchConfigByType, so fetched results arrive only through the callback the caller passes in.
 */
package app.channel;

import org.json.JSONObject;

public interface ConfigService extends Service2 {


    @Override
    String getName();

    void fetchConfig(ConfigJsonCallback configCallback);

    void refreshConfig(ConfigJsonCallback configCallback);
    void clearConfig();

    void fetchConfigByType(int configType, ConfigStringCallback configCallback);

    // Names the callers use for fetchConfig.
    default void requestConfig(ConfigJsonCallback configCallback) {
        fetchConfig(configCallback);
    }

    default void observeConfig(ConfigJsonCallback configCallback) {
        fetchConfig(configCallback);
    }

    default void fetchJson(ConfigJsonCallback configCallback) {
        fetchConfig(configCallback);
    }

    default void queryFeedFlag(ConfigJsonCallback configCallback) {
        fetchConfig(configCallback);
    }

    // Names the callers use for fetchConfigByType.
    default void observeConfig(int configType, ConfigStringCallback configCallback) {
        // observeConfig is overloaded. With only a callback it forwards to fetchConfig; with an
        // int type first it forwards to fetchConfigByType. The argument list alone therefore picks
        // JSON or String delivery.
        fetchConfigByType(configType, configCallback);
    }

    default void queryAbTest(int configType, ConfigStringCallback configCallback) {
        fetchConfigByType(configType, configCallback);
    }

    default void fetchAbTest(int configType, ConfigStringCallback configCallback) {
        fetchConfigByType(configType, configCallback);
    }

    default void fetchString(int configType, ConfigStringCallback configCallback) {
        fetchConfigByType(configType, configCallback);
    }

    interface ConfigStringCallback {
        void onResponse(String configResult);
    }

    /**
     * JSONObject格式的配置回调接口
     */
    interface ConfigJsonCallback {
        void onResponse(JSONObject configResult);
    }


}
