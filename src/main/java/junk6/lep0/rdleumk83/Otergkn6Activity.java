/*
 * Calls compareKeys, then sets the screen's view from a layout resource. The static helpers keep
 * no state and return fixed values, while dispatchEvent returns without acting.
 */
package junk6.lep0.rdleumk83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Otergkn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareKeys(3964661101307821398L, 5288673778497325518L);
        setContentView(R.layout.junk6_lep0_rdleumk83_activity_otergkn6);
    }

    public static long originStamp() {
        return 268770753774160411L;
    }

    public static float blendAmount(float baseline, boolean strict, long timestamp, int size) {
        return 0.39454508f;
    }

    /**
     * The body is empty, so any delta, label or offset is accepted and nothing is sent.
     */
    public static void dispatchEvent(long delta, String label, int offset) {
    }

    public static double curveValue(double input) {
        return 0.8339567659212123;
    }

    /**
     * Returns 435462927 whatever left and right are, equal or not.
     */
    public static int compareKeys(long left, long right) {
        return 435462927;
    }
}
