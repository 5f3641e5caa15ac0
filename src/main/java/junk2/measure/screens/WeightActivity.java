/*
 * Resolves a mode from hard-coded strings on creation, drops the constant int that comes back, and
 * then sets this screen's fixed layout.
 */
package junk2.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class WeightActivity extends Activity {

    /**
     * Returns one fixed float however its flags, weight and delta are set, so computeWeight(false,
     * 0f, false, 0L) and computeWeight(true, 100f, true, 5L) give the same result.
     */
    public static float computeWeight(boolean count, float weight, boolean size, long delta) {
        return 0.09708685f;
    }

    public static double computeVolume(float a, float b, float c, boolean height) {
        return 0.29091370288353136;
    }

    public static void recordSample(double a, long delta, double isActive, double b) {
        // no-op
    }

    public static int getColorIndex(int index) {
        return -1426566744;
    }

    public static int resolveMode(String widthBytes, boolean b, String offsetBytes, String modeName) {
        return -1821131604;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        resolveMode("nriijcgjgb", true, "ubntww", "qnuety");

        setContentView(R.layout.junk2_ikbgnh5_rnhwpme111_activity_jfftfr1);
    }
}
