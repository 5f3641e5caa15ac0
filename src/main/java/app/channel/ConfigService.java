package app.channel;

import org.json.JSONObject;

/**
 * Config is fetched as JSON or, by type, as a string. Each result arrives through the callback
 * rather than as a return value.
 */
public interface ConfigService extends Service2 {


    @Override
    String getName();

    void fetchConfig(ConfigJsonCallback configCallback);

    void refreshConfig(ConfigJsonCallback configCallback);
    void clearConfig();

    void fetchConfigByType(int configType, ConfigStringCallback configCallback);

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
