/*
 * Shows one screen from its layout resource after calling matchLabel with fixed arguments. Each of
 * the five static helpers returns a constant of its declared type and reads none of its
 * parameters, so results never depend on input.
 */
package junk5.vnurt1.tqrapqhij66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rrtayidm11Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchLabel(0.864674775497676, "vatcguor");
        setContentView(R.layout.junk5_vnurt1_tqrapqhij66_activity_rrtayidm11);
    }
    public static long elapsedMillis(long start, String label, float weight, long end) {
        final long n = -4791181586076813585L;
        final long o = n;
        return o;
    }
    /**
     * Returns true for any scale and label, null included, since neither is read.
     */
    public static boolean matchLabel(double scale, String label) {
        return true;
    }
    public static int pickIndex(boolean flag, int tolerance, float weight, long end) {
        return 1130870958;
    }
    public static String formatLabel(double scale, float weight) {
        final java.lang.String t = "ybvoqrnn";
        final java.lang.String u = t;
        return u;
    }
    /**
     * Gives the same double for every label, scale, tolerance and anchor.
     */
    public static double blendRatio(String label, double scale, int tolerance, double anchor) {
        final double dy = 0.8244792684747091;
        final double dz = dy;
        return dz;
    }
}
