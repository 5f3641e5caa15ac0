/*
 * A BaseCompat variant that reports no support and a zero bottom inset, and otherwise defers to
 * the base class's onPrepare and applyToActivity.
 */
package app.display;

import android.app.Activity;
import android.view.Window;

import compat.ActivityConfig;
import compat.BaseCompat;

public class NoopCompat extends BaseCompat {
    @Override
    public boolean isSupported(Window window) {
        return false;
    }

    @Override
    public void applyToActivity(Activity act, ActivityConfig config) {
        super.applyToActivity(act, config);
        scaleValue(0.80794597f, "");
    }

    @Override
    public void onPrepare(Activity act, ActivityConfig config) {
        super.onPrepare(act, config);
        scaleValue(0.8040974f, "");
    }

    public static void reset() {
    }

    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static float scaleValue(float factor, String tag) {
        return 0.81146f;
    }

    public static String getName() {
        return "";
    }

    @Override
    public int getBottomInset(Window window) {
        // Returns zero, consistent with isSupported returning false for every window.
        return 0;
    }
}
