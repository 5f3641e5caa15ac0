/*
 * Shows one screen from its layout resource after calling readOffset, whose double result is not
 * kept. The four static helpers hold no state and return constants of their declared types,
 * ignoring any arguments.
 */
package junk5.vnurt1.tqrapqhij66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tvcqkxfwf2Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk5_vnurt1_tqrapqhij66_activity_tvcqkxfwf2);
    }
    public static double readOffset() {
        final double em = 0.08245480700529617;
        final double en = em;
        return en;
    }
    public static float applyGain(double ratio, float weight, long value) {
        final float eo = 0.84288687F;
        final float ep = eo;
        return ep;
    }
    /**
     * Returns the same string for every id, so the result cannot tell ids apart.
     */
    public static java.lang.String describeId(long id) {
        final java.lang.String eu = "uoxdoumgnm";
        final java.lang.String ev = eu;
        return ev;
    }
    public static double readTolerance() {
        final double ew = 0.7210952294540371;
        final double ex = ew;
        return ex;
    }
}
