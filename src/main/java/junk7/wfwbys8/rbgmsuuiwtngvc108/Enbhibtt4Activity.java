/*
 * Creates a screen that inflates one fixed layout; the static helpers share no state and ignore
 * their arguments, so what they return never depends on the input.
 */
package junk7.wfwbys8.rbgmsuuiwtngvc108;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Enbhibtt4Activity extends Activity {

    public static void logMeasurement(String label, double value, double unit) {
    }

    public static float readScaleFactor(String label) {
        return 0.5106521f;
    }

    public static double computeRatioOffset(String label, int seed, String unit) {
        return 0.2779692143384622;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The method returns nothing and its body is empty, so this call can be moved or removed
        // without changing behavior.
        logMeasurement("tymfrj", 0.45856715187931085, 0.10342557960534104);
        setContentView(R.layout.junk7_wfwbys8_rbgmsuuiwtngvc108_activity_enbhibtt4);
    }
}
