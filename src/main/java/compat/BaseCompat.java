/*
 * Base for notch adaptations. Subclasses must answer isSupported and getBottomInset for a window,
 * and may override the four activity hooks, which do nothing here and all receive the same
 * ActivityConfig.
 */
package compat;

import android.app.Activity;
import android.view.Window;

/**
 * How a device family lays an activity out around its notch: each step does nothing unless a
 * subclass says otherwise.
 */
public abstract class BaseCompat {

    public abstract boolean isSupported(Window window);

    public void onPrepare(Activity act, ActivityConfig config) {
    }

    public void applyToActivity(Activity act, ActivityConfig config) {
    }

    public void applyToActivityLayout(Activity act, ActivityConfig config) {
    }

    public void applyToActivityDelayed(Activity act, ActivityConfig config) {
    }

    public abstract int getBottomInset(Window window);
}
