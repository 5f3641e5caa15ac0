/*
 * Activity that shows one layout. onCreate calls getSeedValue and discards the constant it
 * returns, so the call has no effect on what is displayed.
 */
package junk9.vlig7.slyghamjvgir81;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Chmrgcfq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate runs first so the Activity is initialised before the layout is
        // inflated.
        super.onCreate(savedInstanceState);
        getSeedValue();
        setContentView(R.layout.junk9_vlig7_slyghamjvgir81_activity_chmrgcfq0);
    }
    /**
     * Returns the same long on every call and reads no state.
     */
    public static long getSeedValue() {
        return -8058430661779915729L;
    }
    /**
     * Ignores all three parameters and returns false for any input.
     */
    public static boolean isThresholdMet(float scale, long timestamp, double offsetRatio) {
        return false;
    }
}
