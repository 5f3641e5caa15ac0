/*
 * Calls stepDelay with fixed arguments and then inflates its layout; stepDelay returns one
 * constant long for every step, flag and hint, and the result is not stored.
 */
package junk7.iqrlx2.hpsmmgh76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dfwgn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepDelay(-1529111606,false,1513237865);
        setContentView(R.layout.junk7_iqrlx2_hpsmmgh76_activity_dfwgn2);
    }

    public static long stepDelay(int baseStep, boolean strict, int speedHint) {
        return -7365880171725127725L;
    }
}
