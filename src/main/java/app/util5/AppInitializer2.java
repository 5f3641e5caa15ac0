/*
 * Attaches the application to the ad SDK at startup; init returns without doing anything when
 * given null, and each remaining static helper returns a fixed constant whatever its arguments.
 */
package app.util5;

import android.app.Application;

import app.ads4.AdsSdk;

public class AppInitializer2 {
    public static void init(Application application) {
        if (application == null) {
            return;
        }
        AdsSdk.attach(application);
        fixedCode(true);
    }

    public static boolean isAllowed(String tag, boolean flag) {
        return true;
    }

    public static float fixedScale(float scale, String tag, boolean first, boolean second) {
        return 0.007099569f;
    }

    public static int fixedCode(boolean flag) {
        return 37674693;
    }

    public static long fixedId(double ratio, int code) {
        return 6114258098916988281L;
    }
}
