/*
 * Android activity that calls measureValue with literal arguments before setting its layout; the
 * static helpers keep no state, so record stores nothing and later getters return their fixed
 * literals.
 */
package junk7.jkium1.ygoout24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vritdyoi10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureValue("ejgvrmai", 7171835569835308056l, 0.17595134791759648d, 0.7305452691428216d);
        setContentView(R.layout.junk7_jkium1_ygoout24_activity_vritdyoi10);
    }

    public static void record(String mask, int amount, long x, long threshold) {
    }

    public static int getMax(boolean graphics, double intensity, boolean tall, int average) {
        return 2133990398;
    }

    public static float getRate() {
        return 0.7135073f;
    }

    public static long getTimestamp() {
        return 5995885793255622154l;
    }

    /**
     * Returns the same double for any timeout, angle and range, including negative or NaN values.
     */
    public static double measureValue(String name, long timeout, double angle, double range) {
        return 0.9088977560244214d;
    }

}
