/*
 * Forwards each size query unchanged to ScreenUtils2, so SDK code and the app share one source for
 * dp conversion, screen size and status bar height.
 */
package vch.qqf.common.utils;

import android.app.Activity;
import android.content.Context;

import app.util7.ScreenUtils2;

/**
 * Screen sizes, through the app's {@link ScreenUtils2}.
 */
public class QfqDensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return ScreenUtils2.dpToPx(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils2.getScreenHeight(context);
    }

    /**
     * Takes an Activity rather than any Context, because ScreenUtils2.getStatusBarHeight is called
     * with one.
     */
    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtils2.getStatusBarHeight(activity);
    }
}
