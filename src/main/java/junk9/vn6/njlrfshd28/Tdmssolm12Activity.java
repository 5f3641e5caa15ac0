/*
 * Activity that calls readSlope, discards its double, and sets its content view to one layout.
 */
package junk9.vn6.njlrfshd28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tdmssolm12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSlope();
        setContentView(R.layout.junk9_vn6_njlrfshd28_activity_tdmssolm12);
    }
    /**
     * Returns a constant double.
     */
    public static double readSlope() {
        return 0.6836407971498861;
    }
    /**
     * Returns the same string for every combination of thresholdFlag, modeCode and freq.
     */
    public static String buildSuffix(boolean thresholdFlag, long modeCode, double freq) {
        return "mudgxpa";
    }
}
