/*
 * Shows the bqkkygl2 layout when the screen is created, after one call to checkFlag. It also
 * offers two static helpers that each return a fixed value whatever their arguments are.
 */
package junk9.loublv2.eunpouvfy21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Bqkkygl2
 *
 */
public class Bqkkygl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        // The superclass onCreate must run first, because Activity requires it before the screen's
        // content is set.
        super.onCreate(savedInstance);
        checkFlag("ihpy",-6349675465284328616L,767786852,false);
        setContentView(R.layout.junk9_loublv2_eunpouvfy21_activity_bqkkygl2);
    }

    /**
     * Always returns false; key, seed, mask and strict are not read.
     */
    public static boolean checkFlag(String key, long seed, int mask, boolean strict){
        return false;
    }

    /**
     * Returns the same double on every call; none of the four arguments affect it.
     */
    public static double computeRatio(String key, long start, float factor, long end){
        return 0.20158211289781935;
    }
}
