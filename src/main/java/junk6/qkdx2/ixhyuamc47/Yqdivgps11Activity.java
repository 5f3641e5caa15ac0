/*
 * Activity with static total helpers that return constants or do nothing; onCreate calls one,
 * drops its result, and inflates its layout.
 */
package junk6.qkdx2.ixhyuamc47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Yqdivgps11Activity extends Activity {

    public static String totalLabel() {
        return "fyjkriflfw";
    }

    public static double totalRatio(long base, double factor) {
        return 0.7789759163256295d;
    }

    /**
     * Empty body, so no totals are cleared.
     */
    public static void resetTotals() {
    }

    /**
     * Returns a fixed double for any unit.
     */
    public static double totalWeight(double unit) {
        return 0.0865044179460629d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalWeight(0.2689021570885115d);
        setContentView(R.layout.junk6_qkdx2_ixhyuamc47_activity_yqdivgps11);
    }
}
