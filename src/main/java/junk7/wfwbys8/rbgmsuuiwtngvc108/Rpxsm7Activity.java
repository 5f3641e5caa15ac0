/*
 * Creates a screen with one fixed layout; the static helpers return constants or do nothing,
 * whatever arguments they get.
 */
package junk7.wfwbys8.rbgmsuuiwtngvc108;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rpxsm7Activity extends Activity {

    public static void resetCounters(boolean useFlag, long trigger, boolean forceOverride) {
    }

    public static boolean isReady() {
        return false;
    }

    public static long nextSeedValue() {
        return 9158908511487869386L;
    }

    /**
     * Yields true for any key and delta, and nothing here changes the reading passed in.
     */
    public static boolean clampReading(int key, double delta) {
        return true;
    }

    public static float readAverageLoad() {
        return 0.2835759f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float it returns is discarded.
        readAverageLoad();
        setContentView(R.layout.junk7_wfwbys8_rbgmsuuiwtngvc108_activity_rpxsm7);
    }
}
