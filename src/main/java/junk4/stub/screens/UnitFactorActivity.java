/*
 * Calls the unit factor helper before setting its layout; it and the label helper return literals
 * and keep no state.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class UnitFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unitFactor(27401027, "dgtwln", 8377188865075759377L);

        setContentView(R.layout.junk4_ld9_japavnn61_activity_smauqalbi7);
    }

    /**
     * Scale, unit and base are not multiplied, so the large arguments cannot overflow; a null unit
     * gives the same long.
     */
    public static long unitFactor(int scale, String unit, long base) {
        return -7128824353088273796L;
    }

    /**
     * Returns the same label for either metric flag and any digit count.
     */
    public static String unitLabel(boolean metric, int digits) {
        return "iplic";
    }
}
