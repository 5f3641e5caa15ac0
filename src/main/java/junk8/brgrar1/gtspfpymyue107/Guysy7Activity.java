/*
 * Shows a fixed layout on creation after calling logTransfer, whose empty body makes the call do
 * nothing.
 */
package junk8.brgrar1.gtspfpymyue107;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Guysy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTransfer(-1144382682, -8393639425258104362L, -128186952150884010L, false);
        setContentView(R.layout.junk8_brgrar1_gtspfpymyue107_activity_guysy7);
    }

    /**
     * Returns one fixed double even when low exceeds high or value lies outside them.
     */
    public static double interpolateValue(double value, float low, float high) {
        return 0.200216948238515d;
    }

    public static void logTransfer(int amount, long primary, long backup, boolean retry) {
    }
}
