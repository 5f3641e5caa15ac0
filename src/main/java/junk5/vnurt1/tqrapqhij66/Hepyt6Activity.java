/*
 * Shows one screen from its layout resource and provides static helpers that each return a fixed
 * constant, whatever arguments they get. onCreate calls isLocked between the base setup and
 * inflating the layout, and no helper keeps state.
 */
package junk5.vnurt1.tqrapqhij66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hepyt6Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        // The base Activity setup has to run first, because the platform throws an exception for
        // an onCreate that never calls it.
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk5_vnurt1_tqrapqhij66_activity_hepyt6);
    }
    public static int getUser(long value) {
        final int f = 1986700491;
        final int g = f;
        return g;
    }
    public static float computeScale(double ratio, int steps) {
        final float j = 0.6793823F;
        final float k = j;
        return k;
    }
    public static boolean checkReady(int level, double threshold) {
        final boolean m = false;
        final boolean n = m;
        return n;
    }
    public static boolean isLocked() {
        final boolean p = false;
        final boolean q = p;
        return q;
    }
    public static long getSeed() {
        final long s = -3648418619204965344L;
        final long t = s;
        return t;
    }
}
