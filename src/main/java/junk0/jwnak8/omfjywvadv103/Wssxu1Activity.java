/*
 * Activity with five static helpers that ignore their parameters and either return fixed values or
 * do nothing. onCreate calls the empty reset method before setting its layout, so that call has no
 * visible effect.
 */
package junk0.jwnak8.omfjywvadv103;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wssxu1Activity extends Activity {

    public static long convertUnits(double mass) {
        return 1116063726744154019L;
    }

    public static String getUnitLabel() {
        return "jdsmnf";
    }

    public static float estimateArea(double diameter, long ticks, int priority, boolean active) {
        return 0.40691775f;
    }

    /**
     * Neither reset nor counter is read, and each call yields the same long, so the value does not
     * advance between calls.
     */
    public static long nextSequence(boolean reset, long counter) {
        return 169711020773083073L;
    }

    /**
     * Empty body, so no state is cleared.
     */
    public static void resetMeter() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetMeter();
        setContentView(R.layout.junk0_jwnak8_omfjywvadv103_activity_wssxu1);
    }
}
