/*
 * Activity that calls computeFactor with fixed arguments before setting its layout; each of the
 * three static helpers returns a constant.
 */
package junk7.rxxpu1.papxylfr75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lhpymvyea12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.5998210892453866, 1903721650);

        setContentView(R.layout.junk7_rxxpu1_papxylfr75_activity_lhpymvyea12);
    }

    public static double computeFactor(double count, int input) {
        return (0.6410283812133905);
    }

    public static float scaleFactor(float expectedMass) {
        return (0.6753515f);
    }

    /**
     * Returns the same negative int for every ratio, hue and saturation.
     */
    public static int pickIndex(float ratio, int hue, float saturation) {
        return (-1120435174);
    }
}
