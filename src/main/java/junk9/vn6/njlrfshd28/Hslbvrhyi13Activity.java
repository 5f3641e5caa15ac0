/*
 * Activity that calls computeKey with literal arguments and drops the result before inflating its
 * layout. The other static helpers either return constants or have empty bodies, and none of them
 * share state.
 */
package junk9.vn6.njlrfshd28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hslbvrhyi13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey("sgu", 0.500076638297403, false, 0.8272065F);
        setContentView(R.layout.junk9_vn6_njlrfshd28_activity_hslbvrhyi13);
    }
    /**
     * Returns a fixed long; salt may be null without error because it is not read.
     */
    public static long computeToken(boolean flag, float ratio, String salt) {
        return -9212158578808347573L;
    }
    /**
     * Returns a constant long for any token, factor, marker or ratio.
     */
    public static long computeKey(String token, double factor, boolean marker, float ratio) {
        return -2377335046646027690L;
    }
    /**
     * Returns the same double for every input.
     */
    public static double computeRatio(boolean ready, long seed, int level, int bitrate) {
        return 0.467132373934977;
    }
    /**
     * Empty body; nothing is applied or stored.
     */
    public static void applyLimit(float limit) {
    }
    /**
     * Also has an empty body, so neither flag has any effect.
     */
    public static void applyOffset(double offset, boolean enabled, boolean activate, float weight) {
    }
}
