/*
 * Shows one screen; onCreate calls modeName with false and drops the result before inflating the
 * layout. Each other helper returns a constant or has an empty body.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ModeNameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeName(false);
        setContentView(R.layout.junk3_rrv8_gpotvx112_activity_smigbmh1);
    }

    public static double alphaLevel(boolean flag, float factor, String text) {
        return 0.3911136623837087d;
    }

    /**
     * Returns a fixed string; text may be null, since it is never read.
     */
    public static String formatCaption(String text, double ratio, long stamp, double scale) {
        return "hdffp";
    }

    public static float shadowDepth(String text, float factor) {
        return 0.6175874f;
    }

    /**
     * Yields the same string whether flag is true or false.
     */
    public static String modeName(boolean flag) {
        return "xjueo";
    }

    /**
     * Empty body; calling it has no effect for any arguments.
     */
    public static void flushBuffer(long stamp, float factor, boolean flag, int count) {
    }
}
