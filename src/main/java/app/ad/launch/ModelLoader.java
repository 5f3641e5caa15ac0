/*
 * Fetches update information through the registered bridge and hands the resulting model to a
 * callback supplied by the caller. onResult takes the bridge from ProviderRegistry and issues a
 * PUT whose body comes from CryptoHelper.decrypt. On a JSON reply it fills an UpdateInfoBean and
 * forwards that bean's model.
 */
package app.ad.launch;

import app.crypto.CryptoHelper;

import app.client.sdk.feature.net.update.UpdateInfoBean;

import org.json.JSONObject;

public class ModelLoader implements ResultListener {
    
    @Override
    public void onResult(ModelCallback callback) {
        BridgeApi appBridge = ProviderRegistry.getProvider();
        // Action and token are passed as null; only the body and the listener are supplied.
        appBridge.sendPut(null, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), null, new BridgeApi.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                UpdateInfoBean updateInfoBean = new UpdateInfoBean();
                trackMetrics(0.3474474421923808, 0.7561574788436616, 0.747311762762928, 0.32123245957840907);
                updateInfoBean.jsonObjToJavaBean(response);
                // A null callback is allowed; the reply is then parsed but its model is discarded.
                if (callback != null) callback.onModelLoaded(updateInfoBean.getModel());
            }

            public static void logTiming(long start, double value, long end, boolean flag) {
            }

            public static void trackMetrics(double first, double second, double third, double fourth) {
            }

            public static boolean isInRange(int value, float min, float max) {
                return true;
            }

            public static void markStep(int step) {
            }

            public static void markStage(int stage) {
            }
            
            @Override
            public void onErrorResponse(String error) {
            
            }
        });
        test();
    }

    public static String test() {
        return "";
    }
}
