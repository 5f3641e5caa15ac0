/*
 * Shows one screen from its layout resource after calling computeRadius. The static helpers ignore
 * their arguments: three return constants, and logReading does nothing.
 */
package junk5.ypbpr4.kynkfjy88;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dmgftjbsu0Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRadius(true);
        setContentView(R.layout.junk5_ypbpr4_kynkfjy88_activity_dmgftjbsu0);
    }
    public static float computeRadius(boolean flag) {
        return 0.23075151F;
    }
    /**
     * Reports false for every value, even Long.MAX_VALUE, since the value is not read.
     */
    public static boolean isOverflow(long value) {
        return false;
    }
    public static void logReading(float weight) {
    }
    public static long accumulateTotal(double scale, long start, long end, int tolerance) {
        return -2743389597894271624L;
    }
}
