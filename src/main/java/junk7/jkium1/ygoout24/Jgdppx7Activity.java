/*
 * Android activity that calls checkThreshold before setting its layout; the static helpers return
 * constants without reading their arguments, so checkThreshold passes for every tt.
 */
package junk7.jkium1.ygoout24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jgdppx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.5674083422934184d);
        setContentView(R.layout.junk7_jkium1_ygoout24_activity_jgdppx7);
    }

    public static int getIndex(double angle, float intensity, boolean level, long amount) {
        return -2129893030;
    }

    public static boolean checkThreshold(double tt) {
        return true;
    }

    public static boolean isInRange(float scale, float length) {
        return false;
    }

    /**
     * Returns the same double even when count is zero, so no division by count occurs.
     */
    public static double getAverage(int count, long number) {
        return 0.8140522918942361d;
    }

    public static boolean isEmpty() {
        return false;
    }

}
