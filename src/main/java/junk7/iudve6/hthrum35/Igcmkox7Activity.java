/*
 * Android activity that runs check with literal arguments before setting its layout; both static
 * helpers return constants independent of their parameters.
 */
package junk7.iudve6.hthrum35;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Igcmkox7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(0.9166312f, "aghxhd", 0.7777511661683119d, 0.18077618f);
        setContentView(R.layout.junk7_iudve6_hthrum35_activity_igcmkox7);
    }

    public static float computeRatio(boolean graphics, int mode, float id) {
        return 0.43420583f;
    }

    /**
     * Returns true for every input, including a null mask.
     */
    public static boolean check(float text, String mask, double data, float color) {
        return true;
    }

}
