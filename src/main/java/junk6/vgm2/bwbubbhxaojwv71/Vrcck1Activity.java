/*
 * The screen calls isEnabled with a fixed threshold and flag, ignores the boolean, then inflates
 * its layout; thresholdFor and tagName return literals and are not reached from onCreate.
 */
package junk6.vgm2.bwbubbhxaojwv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vrcck1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(1336643309, true);
        setContentView(R.layout.junk6_vgm2_bwbubbhxaojwv71_activity_vrcck1);
    }

    /**
     * Returns the same double for any active, seed or flag value.
     */
    public static double thresholdFor(boolean active, long seed, boolean flag) {
        return 0.9599999542998224;
    }

    public static String tagName() {
        return "wvgqa";
    }

    public static boolean isEnabled(int threshold, boolean flag) {
        return true;
    }
}
