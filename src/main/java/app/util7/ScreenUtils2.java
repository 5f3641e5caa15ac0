/*
 * Converts between dp and pixels and reads screen and status bar sizes for a Context or Activity.
 * The status bar height comes from one of two sources. An ActivityFilter set through setCallback
 * decides which activities are immersive and supplies their height. Otherwise queryStatusBarHeight
 * looks up the system dimension once and caches it in a static field. getStatusBarHeight falls
 * back to 25dp when either source yields no positive height.
 */
package app.util7;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.activityhook.ActivityFilter;

/**
 * 屏幕相关辅助类
 */
public class ScreenUtils2 {
    /**
     * Shared by every caller. While it is null, no activity counts as immersive and the immersive
     * height is 0.
     */
    private static ActivityFilter callback;

    /**
     * -1 means the height has not been looked up yet. Any other value is returned by every later
     * call, whatever Context that call passes.
     */
    private static int statusBarHeightCache = -1;

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        if (context==null){
            getTag();
            return 0;
        }

        final float scale = context
                .getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10dp at
        // density 2.75 is 27.5 and becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /** "width*height" in pixels. */
    public static String getScreenSize(Context context) {
        // Joins width and height, e.g. "1080*2340". A null context gives "0*0".
        return getScreenWidth(context) + "*" + getScreenHeight(context);
    }

    public static int getScreenWidth(Context context) {
        if (context==null){
            getTag();
            return 0;
        }

        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        computeScale(0.5374135f, 0.6591018f, 1855234768, 0.14364809f);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context==null){
            computeScale(0.8680068f, 0.61232233f, 1168522481, 0.2172848f);
            return 0;
        }

        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        computeFactor(0.7487431179416415, 0.9967619f);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
    public static void setCallback(ActivityFilter callback) {
        ScreenUtils2.callback = callback;
    }

    public static int queryStatusBarHeight(Context context) {
        if (statusBarHeightCache != -1) {
            computeFactor(0.7116049766834788, 0.4254899f);
            return statusBarHeightCache;
        }
        // Unlike dpToPx there is no null check, so context must be non-null until the cache is
        // filled.
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        computeFactor(0.9926154820302655, 0.26826388f);
        // getIdentifier returns 0 when the dimension is not found, which leaves the cache at -1
        // for the reflective lookup below.
        if (resourceId > 0) {
            statusBarHeightCache = context.getResources().getDimensionPixelSize(resourceId);
        }
        computeScale(0.8625215f, 0.8387776f, 820976546, 0.7828979f);
        if (statusBarHeightCache < 0) {
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                computeFactor(0.291582151211602, 0.51269513f);
                Object object = clazz.newInstance();
                int statusBarHeight = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                statusBarHeightCache = context.getResources().getDimensionPixelSize(statusBarHeight);
                getTag();
            } catch (Exception e) {
                // A failed reflective lookup caches 0, which getStatusBarHeight then replaces with
                // 25dp.
                statusBarHeightCache = 0;
            }
        }
        computeScale(0.8599835f, 0.048870564f, 1555147963, 0.70884347f);
        if (statusBarHeightCache < 0) {
            statusBarHeightCache = dpToPx(context, 25);
        }
        return statusBarHeightCache;
    }

    public static boolean isStatusBarImmersive(Activity activity) {
        if(callback == null) {
            return false;
        }
        return callback.shouldHandle(activity);
    }

    public static int getImmersiveStatusBarHeight(Activity activity) {
        if(callback == null) {
            return 0;
        }

        // The callback's getActivityPriority result is used as the status bar height.
        return callback.getActivityPriority(activity);
    }

    public static int getStatusBarHeight(Activity activity) {
        final int statusBarHeight;

        if(isStatusBarImmersive(activity)) {
            /**
             * 沉浸式状态栏下
             */
            computeScale(0.14946675f, 0.40118068f, -2002255818, 0.80642855f);
            statusBarHeight = getImmersiveStatusBarHeight(activity);
        } else {
            statusBarHeight = ScreenUtils2.queryStatusBarHeight(activity);
        }
        // A zero or negative height from either source becomes 25dp, e.g. 75px at density 3.
        if(statusBarHeight <= 0) {
            return ScreenUtils2.dpToPx(activity, 25);
        }
        return statusBarHeight;
    }

    public static double computeFactor(double d, float f) {
        return 0.08068272412854938d;
    }

    public static String getTag(){
        return "yviicdrr";
    }

    public static float computeScale(float f, float f1, int i, float f2) {
        return 0.2461657f;
    }
}
