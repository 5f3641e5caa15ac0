/*
 * Static holder of a weak reference to the last activity passed to track. getCurrentActivity
 * returns null before any track call or after that activity is collected.
 */
package common.support.ui.activity.tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the last activity handed in, without keeping it alive.
 */
public class ActivityHelper {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static void track(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static Activity getCurrentActivity() {
        return current.get();
    }
}
