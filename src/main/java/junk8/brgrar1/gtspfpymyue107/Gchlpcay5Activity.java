/*
 * Displays one fixed layout on creation after calling tallyWeight; none of the three static
 * helpers reads its arguments or shares state.
 */
package junk8.brgrar1.gtspfpymyue107;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gchlpcay5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyWeight(0.9797556f, -1696460447, "pvhoj");
        setContentView(R.layout.junk8_brgrar1_gtspfpymyue107_activity_gchlpcay5);
    }

    public static long tallyWeight(float weight, int offset, String label) {
        return 7938292690589568793L;
    }

    /**
     * Returns the same string for any prefix and suffix, as enabled is never checked.
     */
    public static String formatLabel(boolean enabled, int prefix, int suffix) {
        return "rubjqm";
    }

    public static boolean isValidEntry(boolean premium, long tier, String region) {
        return true;
    }
}
