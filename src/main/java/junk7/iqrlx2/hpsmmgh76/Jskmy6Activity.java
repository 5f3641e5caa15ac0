/*
 * Calls brightnessLevel before inflating its layout; the brightness helpers read no arguments and
 * hold no state, each giving back the same constant on every call.
 */
package junk7.iqrlx2.hpsmmgh76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jskmy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brightnessLevel(358377298);
        setContentView(R.layout.junk7_iqrlx2_hpsmmgh76_activity_jskmy6);
    }

    public static boolean isBrightnessAuto() {
        return true;
    }

    /**
     * The given level is not applied or clamped; any int yields the same result.
     */
    public static int brightnessLevel(int value) {
        return 1617744299;
    }

    public static int brightnessStep(long seed, double threshold) {
        return -1545254186;
    }

    public static double brightnessLimit() {
        return 0.9756086393485329;
    }
}
