/*
 * Activity that calls readGamma(false), ignores the float, and sets its content view. The four
 * read methods and computeIndex return fixed values without reading their arguments or any state.
 */
package junk9.vn6.njlrfshd28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jhlhk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGamma(false);
        setContentView(R.layout.junk9_vn6_njlrfshd28_activity_jhlhk8);
    }
    public static double readAlpha() {
        return 0.21096196189660998;
    }
    /**
     * Returns the same double for any marker, code, stamp and step; a null code is accepted.
     */
    public static double readBeta(boolean marker, String code, long stamp, int step) {
        return 0.908000495217928;
    }
    /**
     * The result does not depend on index.
     */
    public static float readGamma(boolean index) {
        return 0.5918495F;
    }
    public static double readDelta() {
        return 0.33633516257035134;
    }
    /**
     * Returns a fixed negative int whatever the arguments are, including null strings.
     */
    public static int computeIndex(String note, boolean extra, long slot, String code) {
        return -1166342765;
    }
}
