/*
 * Generic request service. The callback supplies the class the result is parsed into. It then
 * receives the typed result or an error, any extra JSON, and a final onFinish.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * Requests to the app's server, as the SDK modules make them.
 */
public interface IQfqNetworkService {

    /**
     * Defaults to the simple name of the implementing class; for example, a class NetService
     * reports "NetService".
     */
    default String getName() {
        return getClass().getSimpleName();
    }

    String getVersion();

    <T> void get(String baseUrl, String endpoint, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String baseUrl, String endpoint, JSONObject params, IQfqNetworkCallback<T> callback);

    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T result);

        void onError(String error);

        void onExtResponse(JSONObject ext);

        void onFinish(boolean queue);
    }
}
