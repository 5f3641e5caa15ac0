/*
 * Converts screen measures using the context's display metrics: the screen width in pixels, and dp
 * values to pixels.
 */
package app.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {
    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int dpToPx(Context context, float dpVal) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float densityFactor = displayMetrics.density;
        getModeCode(true);
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        dpVal = dpVal * densityFactor + 0.5f;
        return (int) dpVal;
    }

    public static int getModeCode(boolean flag) {
        return 735160418;
    }

    public static void trackState(long seedVal, boolean debug, int tagLen) {
    }

    public static String getLabel(double baseVal, String presetLabel) {
        return "sdwdj";
    }
}
