/*
 * Shows one screen from its layout resource after calling verifyPair with fixed arguments. Both
 * static helpers return constants and read none of their parameters.
 */
package junk5.vnurt1.tqrapqhij66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Uqebjyx10Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyPair(227370621, 0.18938524713639693, 0.8658837515807746, "icyotoay");
        setContentView(R.layout.junk5_vnurt1_tqrapqhij66_activity_uqebjyx10);
    }
    public static long deriveKey(double ratio, int steps, float weight, boolean flag) {
        final long en = -6248259778089751118L;
        final long eo = en;
        return eo;
    }
    /**
     * Yields true for any level, ratio, offset and tag, a null tag included.
     */
    public static boolean verifyPair(int level, double ratio, double offset, java.lang.String tag) {
        final boolean er = true;
        final boolean es = er;
        return es;
    }
}
