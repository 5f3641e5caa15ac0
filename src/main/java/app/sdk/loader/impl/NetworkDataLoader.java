/*
 * Connects the network loader interface to one shared RewardManager held in the nested Singleton
 * class. The get method forwards to sendPut and the post method to sendPost, passing url, path and
 * body unchanged. Each method wraps the caller's callback in a BridgeApi.ResponseListener that
 * passes on errors and responses, and drops them when the callback is null.
 */
package app.sdk.loader.impl;

import org.json.JSONObject;

import app.ad.launch.RewardManager;
import app.ad.launch.BridgeApi;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 封装的网络加载
 */
public class NetworkDataLoader implements QfqNetworkLoader {

    @Override
    public void getQfqDataWithPath(String url, String path, JSONObject jsonObject, QfqNetworkCallback callback) {
        Singleton.INSTANCE.sendPut(url, path, jsonObject, new BridgeApi.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }
        });
    }

    @Override
    public void postQfqDataWithPath(String url, String path, JSONObject jsonObject, QfqNetworkCallback callback) {
        Singleton.INSTANCE.sendPost(url, path, jsonObject, new BridgeApi.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }
        });
    }

    /**
     * Holds one RewardManager, created when this class is first initialized. The private
     * constructor prevents instances. The field is public and non-final, so any code can read or
     * replace it.
     */
    public static class Singleton {
        public static RewardManager INSTANCE = new RewardManager();

        private Singleton() {}
    }
}
