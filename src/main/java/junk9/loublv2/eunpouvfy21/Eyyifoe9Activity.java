/*
 * Sets the eyyifoe9 layout, then calls shouldShow. The three static helpers keep no state and
 * either do nothing or return constants.
 */
package junk9.loublv2.eunpouvfy21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Eyyifoe9
 *
 */
public class Eyyifoe9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.junk9_loublv2_eunpouvfy21_activity_eyyifoe9);
        // shouldShow returns false for every input, so the visible flag of true passed here has no
        // effect on the result.
        shouldShow(true,0.94379133F,0.0932927343816553);
    }

    /**
     * Has an empty body; none of its arguments are stored.
     */
    public static void applyOption(boolean enabled, String option, float level){

    }

    public static float getOpacity(){
        return 0.7509271F;
    }

    public static boolean shouldShow(boolean visible, float alpha, double delay){
        return false;
    }
}
