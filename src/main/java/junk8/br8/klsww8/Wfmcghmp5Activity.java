/*
 * Creates a screen with one fixed layout; roundMeasure and isCalibrationDone return constants
 * whatever they receive.
 */
package junk8.br8.klsww8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wfmcghmp5Activity extends Activity {

    /**
     * The onCreate inputs, 0.444... and 0.969..., still give 99565017, and so would any other
     * values.
     */
    public static int roundMeasure(double rawMeasure, double multiplier, int baseline, int steps) {
        return 99565017;
    }

    public static boolean isCalibrationDone() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundMeasure(0.4441860991618629, 0.9699648724687305, -1096090446, -1014205706);
        setContentView(R.layout.junk8_br8_klsww8_activity_wfmcghmp5);
    }
}
