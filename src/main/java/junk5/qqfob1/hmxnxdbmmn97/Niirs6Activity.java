/*
 * Screen that does base setup, calls computeShift, then inflates its layout. Its three static
 * helpers keep no state and return constants.
 */
package junk5.qqfob1.hmxnxdbmmn97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Niirs6Activity extends Activity {
    /**
     * Fixed int for any ratio, name and offset; none of them are read.
     */
    public static int computeShift(float ratio, String name, float offset) {
        return -1601098913;
    }

    public static float computeNoise(float value) {
        return 0.09079021F;
    }

    public static int computeBase() {
        return 1095642052;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShift(0.79222506F, "dlkwnv", 0.9904107F);
        setContentView(R.layout.junk5_qqfob1_hmxnxdbmmn97_activity_niirs6);
    }
}
