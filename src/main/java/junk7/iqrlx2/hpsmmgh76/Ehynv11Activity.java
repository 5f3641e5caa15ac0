/*
 * Calls blendGain before inflating its layout; none of the gain helpers blend or scale anything,
 * each returning a fixed value and reading no argument.
 */
package junk7.iqrlx2.hpsmmgh76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ehynv11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendGain(0.3678052336327753,0.7434641569871604,0.4317761F);
        setContentView(R.layout.junk7_iqrlx2_hpsmmgh76_activity_ehynv11);
    }

    /**
     * The same float comes back for any two values and any mix.
     */
    public static float blendGain(double valueA, double valueB, float mix) {
        return 0.8474344F;
    }

    public static float gainLevel(long nowMillis, boolean strict, int rawGain) {
        return 0.54127854F;
    }

    public static boolean isGainEnabled(boolean strict, float threshold) {
        return true;
    }
}
