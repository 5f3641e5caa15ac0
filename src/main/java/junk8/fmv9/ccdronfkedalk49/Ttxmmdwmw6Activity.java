/*
 * Activity that sets its layout and then hashes a pair of strings through a static helper. Every
 * helper returns a literal, so results ignore keys, modes and attempt counts.
 */
package junk8.fmv9.ccdronfkedalk49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ttxmmdwmw6Activity extends Activity {
    public static boolean isAllowed(String key, boolean sandboxMode, int attemptCount) {
        return true;
    }

    public static long hashPair(String left, String right) {
        return 5802927192656982965L;
    }

    /**
     * Returns false for every input, so no retry is ever signalled.
     */
    public static boolean shouldRetry(boolean isFailed, double factor, float timeoutScale, boolean useFallback) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fmv9_ccdronfkedalk49_activity_ttxmmdwmw6);
        hashPair("mwwst", "plxj");
    }

}
