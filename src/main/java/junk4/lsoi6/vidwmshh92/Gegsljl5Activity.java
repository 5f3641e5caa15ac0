/*
 * Calls currentRatio before inflating its layout. The two void helpers have empty bodies and are
 * not called here.
 */
package junk4.lsoi6.vidwmshh92;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gegsljl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentRatio();
        setContentView(R.layout.junk4_lsoi6_vidwmshh92_activity_gegsljl5);
    }

    public static void recordTimestamp(long seed) {
    }

    /**
     * Returns one fixed double below 1 on every call.
     */
    public static double currentRatio() {
        return 0.923040072933921;
    }

    public static void resetState() {
    }
}
