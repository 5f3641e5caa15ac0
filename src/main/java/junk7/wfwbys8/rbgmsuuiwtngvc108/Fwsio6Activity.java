/*
 * Creates a screen with one fixed layout; each static helper returns a constant and reads none of
 * its parameters, so callers get the same answer for any input.
 */
package junk7.wfwbys8.rbgmsuuiwtngvc108;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fwsio6Activity extends Activity {

    public static double lookupWeightFactor(String label) {
        return 0.6019514610596253;
    }

    public static boolean isCalibrated() {
        return false;
    }

    public static double estimateDepth(float gain, double offset) {
        return 0.5779655498461581;
    }

    public static float adjustReading(double conversion, int precision) {
        return 0.18731177f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded here, so this call only costs time.
        adjustReading(0.6566760103434156, 531558231);
        setContentView(R.layout.junk7_wfwbys8_rbgmsuuiwtngvc108_activity_fwsio6);
    }
}
