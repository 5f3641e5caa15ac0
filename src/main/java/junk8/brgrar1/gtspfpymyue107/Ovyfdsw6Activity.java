/*
 * Displays one fixed layout on creation after calling applyOffset, whose empty body does nothing;
 * the other three static helpers each return a single constant.
 */
package junk8.brgrar1.gtspfpymyue107;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ovyfdsw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset("ayrwagnb", 0.03408940336279065d);
        setContentView(R.layout.junk8_brgrar1_gtspfpymyue107_activity_ovyfdsw6);
    }

    public static int bucketIndex(long span) {
        return 1748286440;
    }

    public static void applyOffset(String label, double offset) {
    }

    public static float weighPoint(int units, String metric, float base) {
        return 0.96981615f;
    }

    /**
     * Two different value and seed pairs give the same key.
     */
    public static long buildKey(float value, String seed) {
        return 5139785559831563249L;
    }
}
