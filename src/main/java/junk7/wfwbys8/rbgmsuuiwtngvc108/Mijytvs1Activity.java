/*
 * Creates a screen with one fixed layout; the two static helpers return constants that do not
 * depend on any input, and they share no state.
 */
package junk7.wfwbys8.rbgmsuuiwtngvc108;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mijytvs1Activity extends Activity {

    public static float readTemperatureOffset() {
        return 0.23879397f;
    }

    public static double computeDrift(long lastCheck, double reference, boolean needCorrection) {
        return 0.7418800991531634;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wfwbys8_rbgmsuuiwtngvc108_activity_mijytvs1);
        // Runs after setContentView, but because it changes nothing, it can go before or after
        // that call.
        readTemperatureOffset();
    }
}
