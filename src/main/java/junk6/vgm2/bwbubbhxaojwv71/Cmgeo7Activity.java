/*
 * The screen calls weightFor with fixed values, discards the double it returns and then inflates
 * its layout; unitLabel, toggleLock and tareOffset are not called here and either return a literal
 * or do nothing.
 */
package junk6.vgm2.bwbubbhxaojwv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cmgeo7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(1918008334, "bakyuoqc", -1000350764);
        setContentView(R.layout.junk6_vgm2_bwbubbhxaojwv71_activity_cmgeo7);
    }

    public static double weightFor(int code, String tag, int delta) {
        return 0.22380836208326815;
    }

    public static String unitLabel() {
        return "lebtbwb";
    }

    public static void toggleLock(boolean enabled) {
    }

    /**
     * The status string is not read, so null is accepted and the result stays 0.37704164.
     */
    public static float tareOffset(String status) {
        return 0.37704164F;
    }
}
