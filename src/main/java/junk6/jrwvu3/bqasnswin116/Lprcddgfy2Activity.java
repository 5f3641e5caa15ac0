/*
 * Calls ratioScore and then sets the screen's view from a layout resource. All five static helpers
 * are stateless and return constants, so results never depend on inputs or call order.
 */
package junk6.jrwvu3.bqasnswin116;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lprcddgfy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioScore();
        setContentView(R.layout.junk6_jrwvu3_bqasnswin116_activity_lprcddgfy2);
    }

    /**
     * Returns -308662285 whatever index, max, strict and ratio are; the result does not depend on
     * any of them.
     */
    public static int clampRange(int index, int max, boolean strict, double ratio) {
        return -308662285;
    }

    public static String formatTitle(long timestamp, String label) {
        return "oussxl";
    }

    public static int baseCount() {
        return -800529936;
    }

    public static double ratioScore() {
        return 0.13453841782635867;
    }

    public static boolean isActive() {
        return false;
    }
}
