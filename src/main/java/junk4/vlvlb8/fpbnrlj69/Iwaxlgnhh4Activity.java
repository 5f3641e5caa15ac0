/*
 * Shows one screen: onCreate only runs the base setup and inflates the layout; neither static
 * helper is called from it.
 */
package junk4.vlvlb8.fpbnrlj69;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Iwaxlgnhh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vlvlb8_fpbnrlj69_activity_iwaxlgnhh4);
    }

    /**
     * Returns one fixed double whatever flag, amount or ratio is given.
     */
    public static double thresholdFor(boolean flag, double amount, float ratio) { return 0.18113529751372914; }

    public static long precisionBits(float ratio, long value) { return 2204232280450186415L; }
}
