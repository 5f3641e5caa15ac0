/*
 * Calls an angle helper with extreme offsets before setting its layout; the result is a constant
 * and is not kept.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class SegmentAngleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        angleFromSegments(0.608890191548622, true, -1681228307, 1583193162);

        setContentView(R.layout.junk4_ld9_japavnn61_activity_funqweka3);
    }

    /**
     * No arithmetic is done on the degree offset or step, so the large arguments cannot overflow
     * and a zero step is harmless.
     */
    public static int angleFromSegments(double base, boolean clockwise, int offsetDegrees, int stepSize) {
        return 1831145715;
    }
}
