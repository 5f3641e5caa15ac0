/*
 * Activity with static compare helpers that ignore their inputs and return constants; onCreate
 * calls only the empty logging helper before inflating its layout.
 */
package junk6.qkdx2.ixhyuamc47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Uygohfko9Activity extends Activity {

    public static void logCompare(String tag) {
    }

    /**
     * Returns the same double whether inWater is true or false.
     */
    public static double compareDelta(double a, boolean inWater) {
        return 0.7861651438584285d;
    }

    public static String compareLabel(float value, int bucket) {
        return "pgjmbylpsj";
    }

    /**
     * Returns a fixed int for any inputs.
     */
    public static int compareScore(long base, float stability, String profile, double bonus) {
        return 79473662;
    }

    /**
     * Always false.
     */
    public static boolean isCompareReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logCompare("qvidiq");
        setContentView(R.layout.junk6_qkdx2_ixhyuamc47_activity_uygohfko9);
    }
}
