/*
 * Reads an int from the default shared preferences and returns defaultValue when the key is
 * missing.
 */
package app.device;

import android.content.Context;
import android.preference.PreferenceManager;

/** Reads the values the ad SDK keeps in the app's default preferences. */
public class PrefsHelper {
    public static int getInt(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }
}
