/*
 * Screen that inflates its layout and then calls mergeCode; the five static helpers return fixed
 * booleans, ints or doubles, so low, high, size, offset and flag inputs never alter the answers.
 */
package junk3.eknhl7.fwacxgshhi84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Duaumeup0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_eknhl7_fwacxgshhi84_activity_duaumeup0);
        mergeCode(true, false);
    }

    public static boolean isLocked(int size) {
        return false;
    }

    public static int pickIndex(boolean flag) {
        return 1368174796;
    }

    /**
     * Returns true even when low is greater than high.
     */
    public static boolean checkBounds(float low, long seed, float high) {
        return true;
    }

    public static double scaleOffset(int offset, boolean flag) {
        return 0.713640201756748;
    }

    public static int mergeCode(boolean first, boolean second) {
        return -1688874316;
    }
}
