/*
 * Screen that runs base setup, calls computeSeed, then inflates its layout; both static helpers
 * return constants and hold no state.
 */
package junk5.qqfob1.hmxnxdbmmn97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Svfdduv5Activity extends Activity {
    public static double computeRatioValue() {
        return 0.6711322496773654;
    }

    /**
     * Returns one fixed long; count and value are never read, so every call yields the same seed.
     */
    public static long computeSeed(int count, double value) {
        return -7945114467131743819L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(-373919387, 0.34374803972080703);
        setContentView(R.layout.junk5_qqfob1_hmxnxdbmmn97_activity_svfdduv5);
    }
}
