/*
 * Shows one screen from its layout resource after calling mixValue with fixed arguments; the long
 * it returns is not kept. The three static helpers each return a constant and ignore their
 * parameters.
 */
package junk5.vnurt1.tqrapqhij66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Sjvpauk9Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValue(0.48321515F, false, -3265947244690578146L);
        setContentView(R.layout.junk5_vnurt1_tqrapqhij66_activity_sjvpauk9);
    }
    public static double toRatio(long value) {
        final double dn = 0.754611759979478;
        final double dp = dn;
        return dp;
    }
    public static long mixValue(float seed, boolean flag, long rate) {
        final long dt = 2987169665566761202L;
        final long dv = dt;
        return dv;
    }
    /**
     * Returns the same long whatever flag and mode are passed.
     */
    public static long packFlags(boolean flag, int mode) {
        final long z = 6877913506872800104L;
        final long cd = z;
        return cd;
    }
}
