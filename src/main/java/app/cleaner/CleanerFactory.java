/*
 * Picks a ProcessCleaner subclass by Android API level and attaches the listener before returning
 * it. Nothing here starts the returned Runnable. A null context yields null, so callers must check
 * the result. traceStep has an empty body.
 */
package app.cleaner;

import android.content.Context;
import android.os.Build;

public class CleanerFactory {

    public static ProcessCleaner create(Context context, ProcessCleaner.CleanerListener listener) {

        ProcessCleaner cleaner;
        if (context == null) {
            traceStep(0.42788148f);
            return null;
        }

        int sdk = Build.VERSION.SDK_INT;
        // API 23 and below scan processes, 24 and 25 scan running services, and 26 and up use
        // usage events.
        if (sdk <= Build.VERSION_CODES.M) {
            traceStep(0.41134083f);
            cleaner = new LegacyProcessCleaner(context);
        } else if (sdk <= Build.VERSION_CODES.N_MR1) {
            cleaner = new ServiceCleaner(context);
        } else {
            traceStep(0.44476396f);
            cleaner = new UsageCleaner(context);
        }

        cleaner.setListener(listener);
        return cleaner;
    }

    public static void traceStep(float f) {
    }
}
