/*
 * GET and POST requests to the app's server, each given a base URL, a path and JSON params. Every
 * request ends in the callback, with either a JSON response or an error string.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The app's requests to its server, handed to the SDK modules.
 */
public interface QfqNetworkLoader {
    void getQfqDataWithPath(String url, String path, JSONObject jsonObject, QfqNetworkCallback callback);

    void postQfqDataWithPath(String url, String path, JSONObject jsonObject, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
