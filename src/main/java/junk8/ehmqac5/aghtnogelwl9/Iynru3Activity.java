/*
 * Activity whose onCreate gets a ratio from a static helper and then inflates its layout. The
 * static helpers take arguments but return fixed results without reading them.
 */
package junk8.ehmqac5.aghtnogelwl9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Iynru3Activity extends Activity {
    /**
     * Returns true for any input, including null text.
     */
    public static boolean validateInput(String text, float min, int max, boolean strict) {
        return true;
    }

    public static double computeRatio(long first, long second) {
        return 0.696172541255575;
    }

    public static void reset() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(-14931517495856254L, -2331873972496279743L);
        setContentView(R.layout.junk8_ehmqac5_aghtnogelwl9_activity_iynru3);
    }

}
