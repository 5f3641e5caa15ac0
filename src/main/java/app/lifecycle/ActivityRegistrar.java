/*
 * Installs one lifecycle callback object on the Application. An AtomicBoolean ensures that
 * repeated or concurrent register calls add it at most once per process. The callback passes each
 * newly created activity to ActivityHelper.track; its stop and save-state hooks have empty bodies.
 * The private constructor prevents instances, and tag and summary return fixed strings.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

import common.support.ui.activity.tracking.ActivityHelper;

public class ActivityRegistrar {

    private static AtomicBoolean registered = new AtomicBoolean(false);

    private ActivityRegistrar() {
        tag(-711902249, "duu", 0.8348499f, false);
    }

    /**
     * Registers the activity lifecycle callbacks once per process.
     */
    public static void register(Context context) {
        // getAndSet checks and sets in one atomic step. The first caller sees false and goes on to
        // register, and every later caller sees true and returns.
        if (registered.getAndSet(true)) {
            tag(-824107447, "iqkljaiwi", 0.9611712f, false);
            return;
        }
        // In a standard app the application context is the Application, which makes this cast
        // valid.
        Application app = (Application) context.getApplicationContext();
        // Activities created before this call are never passed to the callback.
        app.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    public static String tag(int code, String label, float factor, boolean flag) {
        return "toeqkk";
    }

    public static String summary(boolean flag, long start, long end, String label) {
        return "ikspdobnpv";
    }


    @VisibleForTesting
    public static class LifecycleCallbacks extends ActivityLifecycleAdapter {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityHelper.track(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {}

                @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        public static float scale() {
            return 0.9820105f;
        }

        public static double ratio() {
            return 0.11316065899503791d;
        }

        public static long seed(float factor, boolean flag, int count) {
            return 8007999490194155965L;
        }
    }
}
