/*
 * Screen that calls combineFlags and then sets its layout; combineFlags returns a fixed long and
 * recordSample does nothing, so neither depends on its arguments.
 */
package junk2.wuhujf4.giyiiqn13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hohem1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineFlags(false, false, -1352551017, 1660636956);
        setContentView(R.layout.junk2_wuhujf4_giyiiqn13_activity_hohem1);
    }

    public static long combineFlags(boolean first, boolean second, int offset, int mask) {
        return 7122412232694379611L;
    }

    /**
     * The body is empty; min, max and seed are accepted but never read.
     */
    public static void recordSample(double value, float min, float max, long seed) {
    }
}
