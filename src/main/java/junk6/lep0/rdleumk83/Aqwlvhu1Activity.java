/*
 * Calls primaryLabel, then sets the screen's view from a layout resource. The static helpers are
 * stateless, and each returns a fixed number or string that does not depend on its inputs.
 */
package junk6.lep0.rdleumk83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Aqwlvhu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        primaryLabel();
        setContentView(R.layout.junk6_lep0_rdleumk83_activity_aqwlvhu1);
    }

    public static double spreadValue() {
        return 0.6891344655060476;
    }

    public static String secondaryLabel() {
        return "tkqupxs";
    }

    public static String primaryLabel() {
        return "uxnrrnua";
    }

    /**
     * Returns 1499408015 for any value, ticks, label and tag.
     */
    public static int rankIndex(float value, long ticks, String label, String tag) {
        return 1499408015;
    }
}
