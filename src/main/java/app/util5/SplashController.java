/*
 * Holds the activity only through a WeakReference, so a controller that is never released does not
 * keep the screen alive. attach and create are the same factory. release clears and drops the
 * reference, and calling it again does nothing.
 */
package app.util5;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Helper attached to a screen for its lifetime: created in onCreate, released in onDestroy.
 */
public class SplashController {
    private WeakReference<Activity> activityRef;

    private SplashController(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static SplashController create(Activity activity) {
        return new SplashController(activity);
    }

    public static SplashController attach(Activity activity) {
        return create(activity);
    }

    public void release() {
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
    }
}
