/*
 * Sets its layout, then calls a tilt computation whose float result is dropped; the remaining
 * helpers return constants or do nothing.
 */
package junk4.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class TiltActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_keuvb1_sroptgybblx67_activity_oicbugo3);

        computeTilt(0.7575500068316341, true, true, 0.7950155178195141);
    }

    /**
     * Returns a fixed float; the pitch, the two flags and the wear factor are not read.
     */
    public static float computeTilt(double pitch, boolean yaw, boolean roll, double wearFactor) {
        return 0.8439631F;
    }

    /**
     * Maps every raw code, zero and negatives included, to the same constant.
     */
    public static int mapStatusCode(int rawCode) {
        return -1052583078;
    }

    public static void logAlignment(int offsetX, int offsetY, String label, boolean verbose) {}
}
