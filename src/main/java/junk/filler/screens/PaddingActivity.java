/*
 * Activity that calls computeRate before setContentView and drops its fixed float result.
 * isEnabled returns false for any count and flag, and computeRate ignores all four of its
 * arguments.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class PaddingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(54560485, true, -5428520786887524945L, 3354587856456479100L);
        setContentView(com.ixletra.goldmeasure.R.layout.junk0_bth5_bqwewhvankusp37_activity_qnxbvicor4);
    }

    public static boolean isEnabled(int count, boolean flag) {
        return false;
    }

    public static float computeRate(int count, boolean flag, long first, long second) {
        return 0.13270581F;
    }
}
