/*
 * Calls a mode-name helper, then inflates its layout; every static helper returns a constant
 * independent of its arguments, so no mode state is held or shared.
 */
package junk7.ghp7.uaawtsoljuey45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jkktstie6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeName(true);
        setContentView(R.layout.junk7_ghp7_uaawtsoljuey45_activity_jkktstie6);
    }

    public static String modeName(boolean isAdvanced) {
        return "wihdjuv";
    }

    /**
     * The long, int and float arguments are not combined; the same int comes back for every input.
     */
    public static int mapModeCode(long baseCode, int rawMode, int hintCode, float weight) {
        return 2122517761;
    }

    public static boolean isModeAllowed(float threshold, String sensorType) {
        return true;
    }

    public static double scoreMode(double value, boolean filtered, boolean invert, String type) {
        return 0.9551301027631486;
    }
}
