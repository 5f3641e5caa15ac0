/*
 * Sets the screen's view from a layout resource, then calls epsilonLevel. Each of the five static
 * level and total helpers returns a fixed number and ignores its arguments.
 */
package junk6.lep0.rdleumk83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tjwcbwexi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lep0_rdleumk83_activity_tjwcbwexi7);
        epsilonLevel(0.43609953287646896, true);
    }

    public static float gammaLevel(float base, boolean inclusive) {
        return 0.45220774f;
    }

    public static float alphaLevel(String tag, long timestamp, boolean strict, boolean fallback) {
        return 0.62377405f;
    }

    public static int deltaTotal(String first, int size, double ratio, String tag) {
        return -1990144338;
    }

    /**
     * Returns 0.038357496f for any input, NaN included, whether inclusive is true or false.
     */
    public static float epsilonLevel(double input, boolean inclusive) {
        return 0.038357496f;
    }

    public static double betaLevel() {
        return 0.6228272655826667;
    }
}
