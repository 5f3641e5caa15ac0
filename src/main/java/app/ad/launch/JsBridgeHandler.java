/*
 * Routes requests from a JavaScript bridge to NavHelper operations, chosen by a request type
 * string. Each branch compares the type with a string from CryptoHelper.decrypt and reads named
 * fields from the JSON payload with optString. It then either acts on the held Activity or returns
 * a string through StringCallback. The Activity is held weakly, so a call made after it has been
 * collected fails instead of keeping it alive.
 */
package app.ad.launch;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.crypto.CryptoHelper;
import app.device.DeviceUtils;
import app.device.NavHelper;

public class JsBridgeHandler {
    /**
     * Weak so this handler never extends the Activity's lifetime; checked for both a null
     * reference and a cleared referent before every dispatch.
     */
    private WeakReference<Activity> activityRef;

    public JsBridgeHandler(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Throws IllegalArgumentException when requestType is null or empty or the Activity is gone;
     * an unmatched type does nothing and the callback is not called. Only the three getter
     * branches call the callback, and requestData must be non-null for every branch that reads it.
     * A missing field reaches NavHelper as an empty string, because optString returns "" for an
     * absent key.
     */
    public void handleBridgeCall(String requestType, JSONObject requestData, StringCallback callback) {
        if (DeviceUtils.isNullOrEmpty(requestType)) {
            throw new IllegalArgumentException(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if (requestType.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            NavHelper.storeValue(activityRef.get(), requestData.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{})), requestData.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        } else if (requestType.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            callback.onResult(NavHelper.resolveValue(activityRef.get(), requestData.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))));
        } else if (requestType.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            callback.onResult(NavHelper.wrapValue(requestData.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))));
        } else if (requestType.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            callback.onResult(NavHelper.getChannel());
        } else if (requestType.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            callback.onResult(NavHelper.getModelId());
        } else if (requestType.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            NavHelper.setConfigValue(requestData.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{})), requestData.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        } else if (requestType.equals(CryptoHelper.decrypt(new byte[]{}, new byte[]{}))) {
            NavHelper.openWebPage(activityRef.get(), requestData.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{})), requestData.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{})), requestData.optString(CryptoHelper.decrypt(new byte[]{}, new byte[]{})));
        }
    }

    public interface StringCallback {
        void onResult(String value);
    }

    public interface ResultCallback {
        void success();
        void fail();
    }
}
