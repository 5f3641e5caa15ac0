/*
 * Lets the SDK modules ask the app for config JSON: A/B test data by test id, the function config
 * and the withdraw config. Each answer comes back through an IConfigResponseListener callback, not
 * as a return value.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The app's remote configuration, handed to the SDK modules.
 */
public interface QfqConfigInterfaceLoader {
    void fetchAbTestData(int abtestId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject config);
    }
}
