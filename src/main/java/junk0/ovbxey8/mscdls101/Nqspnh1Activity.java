/*
 * Activity with four static helpers: two return fixed values and two have empty bodies. onCreate
 * inflates the layout and then calls the logging method, which records nothing.
 */
package junk0.ovbxey8.mscdls101;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nqspnh1Activity extends Activity {

    /**
     * Returns false for every combination of its four arguments.
     */
    public static boolean shouldRetry(boolean lock, double base, boolean latch, long count) {
        return false;
    }

    public static double ratioFor(int points) {
        return 0.5026367854089545;
    }

    /**
     * Empty body, so no target is stored.
     */
    public static void updateTarget(float threshold, double limit, double steps) {}

    public static void logEvent(boolean verbose, int count, double delay) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ovbxey8_mscdls101_activity_nqspnh1);
        logEvent(true, 594367110, 0.39951723023289265);
    }
}
