/*
 * Creates a screen that only inflates its fixed layout; onCreate calls none of the static helpers,
 * which either return a constant or have empty bodies.
 */
package junk7.wfwbys8.rbgmsuuiwtngvc108;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Poykjtpvw3Activity extends Activity {

    public static double computeBaseline() {
        return 0.17047856555933427;
    }

    public static void toggleLaser(boolean enable) {
    }

    public static void waitForSettle(long duration) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wfwbys8_rbgmsuuiwtngvc108_activity_poykjtpvw3);
    }
}
