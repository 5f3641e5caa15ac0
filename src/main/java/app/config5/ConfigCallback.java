/*
 * Callback through which AppConfig hands out its configuration. The argument can be null.
 */
package app.config5;

import org.json.JSONObject;

/**
 * 配置请求回调
 */
public interface ConfigCallback {
    void onConfigLoaded(JSONObject config);
}
