/*
 * Contract for a bridge object that sends GET, POST and PUT requests, logs in through an Activity,
 * exposes session config and readiness, and takes tuning settings. Request and login outcomes come
 * back through the nested listener types rather than as return values.
 */
package app.ad.launch;

import android.app.Activity;

import app.ads.core.net.bean.AppConfig;

import org.json.JSONObject;

public interface BridgeApi {
    
    void addListener(JsBridgeHandler.ResultCallback listener);
    
    void sendGet(String action, String requestBody, JSONObject token, ResponseListener listener);
    
    void sendPost(String action, String requestBody, JSONObject token, ResponseListener listener);
    
    void sendPut(String action, String requestBody, JSONObject token, ResponseListener listener);
    
    void login(Activity activity, String token, LoginCallback listener);
    
    AppConfig getSession();
    
    boolean isReady();
    
    boolean isEnabled();
    
    void setDebug(boolean debug);
    
    void setLogEnabled(boolean enabled);
    
    void setRetryCount(int retryCount);
    
    void setTimeout(double timeout);
    
    double getScale();
 
    /**
     * Receives either the JSON payload of a reply or an error message string.
     */
    interface ResponseListener {

        void onResponse(JSONObject data);

        void onErrorResponse(String error);
    }
    
    interface LoginCallback {
        
        void onError(String error);
        
        void onResult(String account, String privateKey);
    }
}
