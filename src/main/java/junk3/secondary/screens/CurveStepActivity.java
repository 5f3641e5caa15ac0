/*
 * Shows one screen; onCreate calls curveStep and discards the result before setting the layout.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class CurveStepActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        curveStep(0.4056690110922493d);
        setContentView(R.layout.junk3_xswgnr4_gccrvpgvwh2_activity_lowgjp5);
    }

    /**
     * Returns a constant gain and takes no input.
     */
    public static float baseGain() {
        return 0.91166884f;
    }

    /**
     * Returns a fixed double; ratio is not read.
     */
    public static double curveStep(double ratio) {
        return 0.7118325058381367d;
    }
}
