/*
 * Forwards to StatusBarUtil.setStatusBarColor2 with a fixed third argument of 0.
 */
package app.util5;

import android.app.Activity;

import app.device.StatusBarUtil;

/**
 * Status bar colour of full-screen pages.
 */
public class ImmersiveHelper {

    public static void setStatusBarColor(Activity activity, int color) {
        StatusBarUtil.setStatusBarColor2(activity, color, 0);
    }
}
