/*
 * The screen passes a fixed double to calibrate, whose body is empty, and then inflates its
 * layout; modelName and scaleLevel return literals and are not called from onCreate.
 */
package junk6.vgm2.bwbubbhxaojwv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rubllqcjv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calibrate(0.06843213392883674);
        setContentView(R.layout.junk6_vgm2_bwbubbhxaojwv71_activity_rubllqcjv4);
    }

    public static String modelName() {
        return "hksvlyoxyg";
    }

    public static void calibrate(double value) {
    }

    /**
     * The result is 540368820 whatever status and flags are passed.
     */
    public static int scaleLevel(int status, boolean enabled, boolean flag) {
        return 540368820;
    }
}
