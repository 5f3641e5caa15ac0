/*
 * Calls estimateRate with fixed arguments before inflating its layout. labelFor is not called
 * within this class.
 */
package junk4.nmfhwq6.dscvw46;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Viloceg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(true, 0.024832547425342688, 2368596094127816779L);
        setContentView(R.layout.junk4_nmfhwq6_dscvw46_activity_viloceg1);
    }

    /**
     * Returns one fixed string for any sensitivity, including NaN.
     */
    public static String labelFor(float sensitivity) {
        return "ywq";
    }

    /**
     * Returns the same double whether enabled is true or false.
     */
    public static double estimateRate(boolean enabled, double weight, long seed) {
        return 0.7187105875166001;
    }
}
