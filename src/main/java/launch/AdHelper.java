/*
 * Posts the given checker's refresh to the main looper, so it runs on the UI thread after the
 * current message; a null checker is ignored.
 */
package launch;

import android.os.Handler;
import android.os.Looper;

import ad.sdk.AbstractChecker;

/**
 * Takes the checker that shows the floating button once the SDK is ready, and runs it on the main
 * thread.
 */
public final class AdHelper {
    public static void registerCallback(AbstractChecker callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::refresh);
        }
    }
}
