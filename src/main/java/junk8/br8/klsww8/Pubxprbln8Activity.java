/*
 * Creates a screen with one fixed layout; five static helpers return constants of various types
 * without reading their arguments, and onCreate discards the result of the one it calls.
 */
package junk8.br8.klsww8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pubxprbln8Activity extends Activity {

    public static float computeCurveFactor(long signal, float multiplier, int intercept) {
        return 0.7904597f;
    }

    public static int countRepeats(int length, double jitter) {
        return 2118046277;
    }

    public static String buildLabelCode(long radius, float surfaceArea) {
        return "pdoiwc";
    }

    /**
     * The result does not change with angle or duration, whether they are zero or negative.
     */
    public static long stampElapsed(int angle, long duration) {
        return 6991555612203196034L;
    }

    public static float readBatteryLevel() {
        return 0.3623773f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabelCode(-2037134872139352992L, 0.07412362f);
        setContentView(R.layout.junk8_br8_klsww8_activity_pubxprbln8);
    }
}
