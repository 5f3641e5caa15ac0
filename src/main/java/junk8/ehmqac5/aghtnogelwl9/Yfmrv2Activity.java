/*
 * Activity that checks a static readiness flag before setting its layout. The flag and the other
 * static helpers return literals, so nothing changes between calls.
 */
package junk8.ehmqac5.aghtnogelwl9;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Yfmrv2Activity extends Activity {
    public static String makeTag(String key, int a, int b, double v) {
        return "oow";
    }

    public static double blendRatio(float alpha, int steps) {
        return 0.8751592558112634;
    }

    /**
     * Always returns true, so any caller that branches on it takes the ready path every time.
     */
    public static boolean isReady() {
        return true;
    }

    public static int pickIndex(boolean even, double factor) {
        return -1295911115;
    }

    public static String describeState(boolean started, long delay) {
        return "def";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_ehmqac5_aghtnogelwl9_activity_yfmrv2);
    }

}
