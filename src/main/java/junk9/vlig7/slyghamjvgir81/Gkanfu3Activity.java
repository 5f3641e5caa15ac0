/*
 * Activity that inflates one layout after calling readRatio and discarding its value. Each static
 * helper in the class returns a fixed number without reading its parameters or any shared state.
 */
package junk9.vlig7.slyghamjvgir81;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gkanfu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk9_vlig7_slyghamjvgir81_activity_gkanfu3);
    }
    /**
     * Returns the same float for any size and index, so a zero or negative size raises no error.
     */
    public static float scaleFactor(int size, int index) {
        return 0.010277748F;
    }
    /**
     * Returns a constant long; left does not affect the result.
     */
    public static long mixHash(long left) {
        return -2681524200203271557L;
    }
    /**
     * Returns a fixed float whatever the dimensions, rate or bitrate.
     */
    public static float computeWeight(int width, int height, double rate, long bitrate) {
        return 0.1939199F;
    }
    /**
     * Returns the same int regardless of either argument.
     */
    public static int pickIndex(boolean orientation, double dpi) {
        return 1498823851;
    }
    public static double readRatio() {
        return 0.8323896619246458;
    }
}
