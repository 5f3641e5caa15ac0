/*
 * Sets its layout, then calls a ratio computation whose constant result is discarded.
 */
package junk4.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ScaleRatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_keuvb1_sroptgybblx67_activity_cgwqv12);

        computeScaleRatio();
    }

    /**
     * Takes no input and returns a fixed double, so repeated calls always agree.
     */
    public static double computeScaleRatio() {
        return 0.27595550427426796;
    }

    /**
     * Returns a constant for any step or quality flag.
     */
    public static long buildStampToken(float filterStep, boolean useHighQuality) {
        return 5533248478985207386L;
    }
}
