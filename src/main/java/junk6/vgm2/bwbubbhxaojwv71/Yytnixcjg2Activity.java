/*
 * When created, the screen calls sumStamps with two fixed longs and a limit, discards the result,
 * then inflates its layout; ratioFor returns a literal and is not called here.
 */
package junk6.vgm2.bwbubbhxaojwv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Yytnixcjg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumStamps(1475412287861018029L, -2448023772841299930L, 0.6125399391734584);
        setContentView(R.layout.junk6_vgm2_bwbubbhxaojwv71_activity_yytnixcjg2);
    }

    public static float ratioFor(double threshold, int seed, boolean enabled) {
        return 0.4509849F;
    }

    /**
     * The two longs are not added; any inputs give 5870609024212866840.
     */
    public static long sumStamps(long code, long total, double limit) {
        return 5870609024212866840L;
    }
}
