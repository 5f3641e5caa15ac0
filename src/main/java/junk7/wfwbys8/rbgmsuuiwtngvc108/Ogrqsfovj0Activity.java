/*
 * Creates a screen with one fixed layout; its static helpers are either empty void methods or
 * return constants, and none reads its arguments or any shared field.
 */
package junk7.wfwbys8.rbgmsuuiwtngvc108;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ogrqsfovj0Activity extends Activity {

    public static void storeSample(long id, long epoch, double weight, boolean metric) {
    }

    public static void pauseTimer(long ms) {
    }

    public static int fetchDeviceCode() {
        return -213936227;
    }

    public static void logEvent(float ratio, boolean type, String label, long value) {
    }

    public static double estimateArea(float width, int base, long step, int exponent) {
        return 0.12517204153496309;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pauseTimer has an empty body, so the negative duration passed here neither blocks nor
        // throws.
        pauseTimer(-2098042427642798272L);
        setContentView(R.layout.junk7_wfwbys8_rbgmsuuiwtngvc108_activity_ogrqsfovj0);
    }
}
