/*
 * Static helpers that read the running package's identity through PackageManager and ask
 * ConnectivityManager whether there is a connection. getAppInfo builds a new JSON object on every
 * call.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's package, name and version, and whether the device is online. */
public class AppInfo {
    public static JSONObject getAppInfo(Context context) throws JSONException {
        JSONObject info = new JSONObject();
        info.put("package", context.getPackageName());
        info.put("name", String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
        try {
            // If the package lookup fails, version falls back to an empty string, so the object
            // always carries all three keys.
            info.put("version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            info.put("version", "");
        }
        return info;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports offline when the service is missing, when there is no active network, or when
        // that network is not connected.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
