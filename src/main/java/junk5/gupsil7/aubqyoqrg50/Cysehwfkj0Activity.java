/*
 * A screen whose onCreate calls isCalibrated and discards the answer before setting its layout.
 */
package junk5.gupsil7.aubqyoqrg50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cysehwfkj0Activity extends Activity {

    public static double estimateDistance(long l, float f, double d) {
        return 0.6600874192401563;
    }

    /**
     * Returns false on every call. The other helpers likewise return fixed values and ignore their
     * arguments.
     */
    public static boolean isCalibrated() {
        return false;
    }

    public static int pickColor(float f, int i) {
        return -1263019;
    }

    public static double readSensorBias(int i) {
        return 0.27114213752846206;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isCalibrated();
        setContentView(R.layout.junk5_gupsil7_aubqyoqrg50_activity_cysehwfkj0);
    }
}
