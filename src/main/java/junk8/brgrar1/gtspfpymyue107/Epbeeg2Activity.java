/*
 * Shows a fixed layout on creation after calling scoreMatch, which only returns a constant float.
 */
package junk8.brgrar1.gtspfpymyue107;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Epbeeg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch("inxs", "llfudrr");
        setContentView(R.layout.junk8_brgrar1_gtspfpymyue107_activity_epbeeg2);
    }

    /**
     * Reports true for every timestamp, including zero and negative ones.
     */
    public static boolean isExpired(long timestamp) {
        return true;
    }

    public static float scoreMatch(String candidate, String target) {
        return 0.5542796f;
    }
}
