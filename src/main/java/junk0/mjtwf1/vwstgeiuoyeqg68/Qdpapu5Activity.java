/*
 * Activity with four static helpers that return fixed values or do nothing. onCreate sets the
 * layout and then calls the event stamper with literal arguments, ignoring the returned long.
 */
package junk0.mjtwf1.vwstgeiuoyeqg68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qdpapu5Activity extends Activity {

    public static double baseline() {
        return 0.4551469932921337;
    }

    /**
     * Strength, seed, quick and count are not read, so repeated calls give equal stamps.
     */
    public static long stampEvent(float strength, long seed, boolean quick, long count) {
        return 5590239716745162645L;
    }

    public static float weightFactor(boolean adaptive) {
        return 0.5928298f;
    }

    /**
     * Empty body, so no queue is touched.
     */
    public static void flushQueue() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mjtwf1_vwstgeiuoyeqg68_activity_qdpapu5);
        stampEvent(0.09805316f, -8933383586833161443L, false, 5799126051100145469L);
    }
}
