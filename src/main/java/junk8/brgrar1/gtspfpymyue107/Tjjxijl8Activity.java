/*
 * Shows one fixed layout on creation after calling baseScale; each static helper returns a
 * constant and ignores its arguments.
 */
package junk8.brgrar1.gtspfpymyue107;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tjjxijl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseScale();
        setContentView(R.layout.junk8_brgrar1_gtspfpymyue107_activity_tjjxijl8);
    }

    public static double baseScale() {
        return 0.6875725060169933d;
    }

    /**
     * Every timestamp, zero included, reports true.
     */
    public static boolean isReady(long timestamp) {
        return true;
    }

    public static float gainFactor(boolean highRes) {
        return 0.62803555f;
    }
}
