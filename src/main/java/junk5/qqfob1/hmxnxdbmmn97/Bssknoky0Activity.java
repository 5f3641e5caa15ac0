/*
 * Screen that runs base Activity setup, calls computeGain, then inflates its layout; the three
 * static helpers keep no state and return constants.
 */
package junk5.qqfob1.hmxnxdbmmn97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bssknoky0Activity extends Activity {
    public static int computeLimit() {
        return -1731822351;
    }

    /**
     * Same summary string for any ratio, weight, total and flag.
     */
    public static String buildSummary(float ratio, double weight, long total, boolean flag) {
        return "atcgwtllw";
    }

    public static double computeGain(boolean flag, int count, float ratio) {
        return 0.21473202029032146;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeGain reads none of its arguments, so these literals do not affect its result.
        computeGain(true, 1747068714, 0.38825232F);
        setContentView(R.layout.junk5_qqfob1_hmxnxdbmmn97_activity_bssknoky0);
    }
}
