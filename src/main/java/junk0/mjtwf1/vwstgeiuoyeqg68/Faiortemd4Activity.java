/*
 * Activity with four static helpers: two boolean checks with opposite fixed answers, an angle
 * helper returning a constant, and an empty method. onCreate sets the layout first and then calls
 * the empty method.
 */
package junk0.mjtwf1.vwstgeiuoyeqg68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Faiortemd4Activity extends Activity {

    /**
     * Returns false for every percent and invert value.
     */
    public static boolean isEnabled(float percent, boolean invert) {
        return false;
    }

    /**
     * Returns true for any mode, flip and tag, null strings included.
     */
    public static boolean isCalibrated(String mode, boolean flip, String tag) {
        return true;
    }

    public static double measureAngle(float amount, long delay) {
        return 0.4235462455382115;
    }

    public static void clearBuffer() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mjtwf1_vwstgeiuoyeqg68_activity_faiortemd4);
        clearBuffer();
    }
}
