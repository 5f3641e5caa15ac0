/*
 * A thin wrapper over Log.i, so every message is logged at info level.
 */
package app.device;

import android.util.Log;

/** Logs the ad loaders' steps. */
public class Logger {
    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
