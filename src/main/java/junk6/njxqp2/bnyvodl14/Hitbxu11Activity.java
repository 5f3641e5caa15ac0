/*
 * Activity that inflates its layout and then calls a static helper whose constant result is
 * discarded.
 */
package junk6.njxqp2.bnyvodl14;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hitbxu11Activity extends Activity {

    /**
     * Ignores timestamp and base, and always returns the same int.
     */
    public static int tiltOffset(long timestamp, double base) {
        return -546673459;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_njxqp2_bnyvodl14_activity_hitbxu11);
        tiltOffset(-2932830174558852524L, 0.3559128892540915d);
    }
}
