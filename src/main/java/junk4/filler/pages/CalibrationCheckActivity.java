/*
 * Sets its layout first, then calls a static check that returns false and discards the answer.
 */
package junk4.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class CalibrationCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_keuvb1_sroptgybblx67_activity_kndfipmub7);

        isCalibrated(-669593558, 7954146657201936300L);
    }

    /**
     * Returns the same constant for any scale factor.
     */
    public static int toPixelCount(long scaleFactor) {
        return 1092704505;
    }

    /**
     * Returns false for every threshold and tolerance, so callers branching on it always take the
     * false branch.
     */
    public static boolean isCalibrated(int thresholdMm, long tolerance) {
        return false;
    }
}
