/*
 * Displays one fixed layout on creation after calling measureLength, whose float result is not
 * kept.
 */
package junk8.brgrar1.gtspfpymyue107;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ciifr9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLength(-3218272697141119122L, "rnkdh", 0.05159691434401492d);
        setContentView(R.layout.junk8_brgrar1_gtspfpymyue107_activity_ciifr9);
    }

    /**
     * Has an empty body, so calls record nothing.
     */
    public static void recordSample(long delta, double noise) {
    }

    /**
     * Returns one fixed long whatever units, index or current hold, including a null index.
     */
    public static long computeOffset(int units, String index, long current) {
        return -5573175352217599350L;
    }

    public static float measureLength(long sample, String units, double ratio) {
        return 0.84945375f;
    }
}
