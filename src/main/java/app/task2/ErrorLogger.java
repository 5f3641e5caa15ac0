package app.task2;

import android.util.Log;

import java.util.Locale;

/**
 * Logs network failures under one tag.
 */
public class ErrorLogger {
    private static final String TAG = "Network";

    public static void log(String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args));
    }

    public static void logError(Throwable throwable, String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args), throwable);
    }
}
