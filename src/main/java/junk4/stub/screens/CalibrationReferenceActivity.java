/*
 * Only sets its layout; none of the static calibration helpers is called from onCreate, and each
 * returns a constant.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class CalibrationReferenceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ld9_japavnn61_activity_vinrqknnj12);
    }

    public static double referenceLength() {
        return 0.9253741576975174;
    }

    /**
     * Returns true for any tick and ratio, so a caller gating on it never sees false.
     */
    public static boolean isCalibrationValid(long tick, double ratio) {
        return true;
    }

    /**
     * Returns false whatever the last calibration value.
     */
    public static boolean isCalibrationLocked(long lastCalib) {
        return false;
    }
}
