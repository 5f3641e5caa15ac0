/*
 * Activity whose static helpers each return a fixed value regardless of input; onCreate calls one
 * before inflating its layout.
 */
package junk6.njxqp2.bnyvodl14;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Iyqtx0Activity extends Activity {

    /**
     * Always false for any tilt.
     */
    public static boolean isStable(float tilt) {
        return false;
    }

    /**
     * Returns one fixed double and reads no argument.
     */
    public static double measureBias(boolean isFlat, float tilt, String tag) {
        return 0.6268232313913461d;
    }

    public static int computeCalibrationId() {
        return 1015588355;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant result is discarded.
        computeCalibrationId();
        setContentView(R.layout.junk6_njxqp2_bnyvodl14_activity_iyqtx0);
    }
}
