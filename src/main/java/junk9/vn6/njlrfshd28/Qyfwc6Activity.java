/*
 * Activity whose onCreate inflates one layout without calling any of the class's static helpers.
 * Each of those helpers returns a fixed value.
 */
package junk9.vn6.njlrfshd28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qyfwc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vn6_njlrfshd28_activity_qyfwc6);
    }
    public static double readSpread() {
        return 0.6182546594487381;
    }
    /**
     * Returns the same double for any emission, token, period and pace; a null token causes no
     * error.
     */
    public static double computeYield(long emission, String token, double period, float pace) {
        return 0.988168586171062;
    }
    /**
     * Returns a constant float.
     */
    public static float readMargin() {
        return 0.24626207F;
    }
}
