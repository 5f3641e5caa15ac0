/*
 * Calls deriveLevel with fixed arguments, ignores the result, then inflates its layout.
 */
package junk4.nmfhwq6.dscvw46;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Slmowbgg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveLevel(0.08278032545820113, true, 0.40462935F, -1316480844);
        setContentView(R.layout.junk4_nmfhwq6_dscvw46_activity_slmowbgg2);
    }

    /**
     * None of base, enabled, sensitivity or variant is read; the method returns one negative int
     * for any input.
     */
    public static int deriveLevel(double base, boolean enabled, float sensitivity, int variant) {
        return -1072543775;
    }
}
