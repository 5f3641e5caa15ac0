/*
 * Shows one screen; onCreate calls edgeBias and drops its result before inflating the layout.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class EdgeBiasActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        edgeBias(0.8497827f);
        setContentView(R.layout.junk3_rrv8_gpotvx112_activity_edbahiyf4);
    }

    /**
     * Ignores factor and returns the same constant for every input.
     */
    public static float edgeBias(float factor) {
        return 0.543632f;
    }

    /**
     * Returns a fixed double regardless of its three arguments.
     */
    public static double ratioForRange(float factor, int count, float scale) {
        return 0.2338240136485017d;
    }
}
