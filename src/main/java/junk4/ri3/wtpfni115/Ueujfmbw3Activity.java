/*
 * Activity that inflates its layout and then calls readBatteryLevel, ignoring the value. Every
 * helper returns a literal, so estimateChargeTime gives the same negative long even when
 * totalLevel is zero, and shouldWarn is true for all inputs.
 */
package junk4.ri3.wtpfni115;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ueujfmbw3Activity extends Activity {


    public static float readBatteryLevel() {
        return 0.46352702f;
    }

    public static long estimateChargeTime(int curLevel, int totalLevel) {
        return -5995456782254210579l;
    }

    public static int pickTipIndex(String options, double gap, float value) {
        return 2143953174;
    }

    public static boolean shouldWarn(double setting, long gap1, long scrollPadding, int position) {
        return true;
    }

    public static float estimateRemaining() {
        return 0.37660134f;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ri3_wtpfni115_activity_ueujfmbw3);
        readBatteryLevel();
    }
}
