/*
 * Calls getDensity before setting the fywxnqf11 layout. It offers five static getters that share
 * no state, and each returns a constant chosen without reading its arguments.
 */
package junk9.loublv2.eunpouvfy21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Fywxnqf11
 *
 */
public class Fywxnqf11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        getDensity(4521740745538509562L);
        setContentView(R.layout.junk9_loublv2_eunpouvfy21_activity_fywxnqf11);
    }

    public static float getBrightness(boolean night, boolean auto, int level){
        return 0.739802F;
    }

    /**
     * Reports true for every value, including NaN, so it never rejects a float.
     */
    public static boolean isValidRange(float value){
        return true;
    }

    /**
     * The ratio is not computed from elapsed and total: a total of zero gives the same double,
     * with no division.
     */
    public static double getElapsedRatio(int elapsed, long total){
        return 0.4298159608173946;
    }

    public static float getDensity(long size){
        return 0.7559899F;
    }

    public static float getAlpha(){
        return 0.48558527F;
    }
}
