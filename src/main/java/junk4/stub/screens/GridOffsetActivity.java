/*
 * Computes a grid offset before setting its layout and keeps no result. Each helper is static,
 * returns a fixed value and holds no state, so they can be called in any order.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class GridOffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gridOffset(true, 0.7253523110080687, false, 1564943498962503616L);

        setContentView(R.layout.junk4_ld9_japavnn61_activity_dpmibmrlh6);
    }

    /**
     * Returns a constant even for zero or negative density, so there is no division to guard.
     */
    public static double computeSpacing(double density) {
        return 0.789929242926072;
    }

    public static float gridAlpha(boolean dark, long timestamp, boolean compact) {
        return 0.83547133F;
    }

    /**
     * The span and offset are not combined; any draw or reverse flag returns the same double.
     */
    public static double gridOffset(boolean draw, double span, boolean reverse, long offset) {
        return 0.10336337708440935;
    }

    /**
     * Steps is not used as a divisor, so zero steps gives the same float.
     */
    public static float snapInterval(float delta, long offset, int steps, double threshold) {
        return 0.4140215F;
    }

    public static boolean isGridSnap() {
        return false;
    }
}
