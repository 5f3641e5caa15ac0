/*
 * A screen that calls calculateTilt with literal arguments during onCreate, discards the float it
 * returns, and then sets its layout.
 */
package junk5.gupsil7.aubqyoqrg50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qqdfpgn5Activity extends Activity {

    public static double computeAngle(float f) {
        return 0.8489159995928874;
    }

    public static float readTilt(long j, int i, double d) {
        return 0.41750252F;
    }

    public static double getAngleLimit(int i) {
        return 0.42868805089909645;
    }

    /**
     * Returns the same float for any pair of longs and any flag, so the arguments passed from
     * onCreate affect nothing.
     */
    public static float calculateTilt(long j, long j2, boolean z) {
        return 0.60089386f;
    }

    public static boolean isLevel(int i) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        calculateTilt(-4422389861486833935L, -360120822920080584L, true);
        setContentView(R.layout.junk5_gupsil7_aubqyoqrg50_activity_qqdfpgn5);
    }
}
