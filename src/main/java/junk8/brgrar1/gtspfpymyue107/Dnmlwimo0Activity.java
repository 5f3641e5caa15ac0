/*
 * Displays one fixed layout on creation; blendWeight runs first, and since it keeps no state, the
 * order of the two steps does not matter.
 */
package junk8.brgrar1.gtspfpymyue107;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dnmlwimo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(0.53746843f, 0.49223956775152977d, -7639213531343739507L);
        setContentView(R.layout.junk8_brgrar1_gtspfpymyue107_activity_dnmlwimo0);
    }

    public static float blendWeight(float first, double second, long seed) {
        return 0.5126502f;
    }

    /**
     * Never reads name, so a null name still returns the fixed long.
     */
    public static long lookupCode(String name, int code) {
        return -5522029293376712862L;
    }
}
