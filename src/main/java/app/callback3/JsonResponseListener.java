/*
 * Single-method callback that hands a JSONObject response to its implementer.
 */
package app.callback3;

import org.json.JSONObject;

/**
 * 请求回调监听
 */
public interface JsonResponseListener {
    void onResponse(JSONObject jsonObject);
}
