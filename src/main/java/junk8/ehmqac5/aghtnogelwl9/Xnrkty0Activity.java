/*
 * Activity that sets its layout and then performs a static code lookup. The static helpers share
 * no state, and each returns its own fixed value without reading its parameters.
 */
package junk8.ehmqac5.aghtnogelwl9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xnrkty0Activity extends Activity {
    public static int selectMode(boolean strict, int threshold, String label, int fallback) {
        return -509808815;
    }

    /**
     * Returns the same negative int whether shouldMatch is true or false, and whatever label or
     * key is given.
     */
    public static int lookupCode(String label, boolean shouldMatch, String key) {
        return -569043755;
    }

    public static long deriveSeed(float scale, int offset) {
        return -5028236089640166711L;
    }

    public static int sumCounts(int a, long b) {
        return 593949421;
    }

    public static double averageLevel(float scale, double values, int count, String label) {
        return 0.7152470636724269;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ehmqac5_aghtnogelwl9_activity_xnrkty0);
        lookupCode("lnfemnsl", false, "oqtarj");
    }

}
