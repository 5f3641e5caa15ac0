/*
 * Calls computeOffset before setting the tboedtll0 layout. The four static helpers keep no state
 * and return constants.
 */
package junk9.og2.unnneujrvjy53;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Tboedtll0
 *
 */
public class Tboedtll0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        computeOffset(1876433933,0.6096359F,"huk",0.9488538F);
        setContentView(R.layout.junk9_og2_unnneujrvjy53_activity_tboedtll0);
    }

    public static float getCalibrationFactor(long seed){
        return 0.121299684F;
    }

    /**
     * The offset is not computed from base, scale, name or factor; it is the same int for every
     * input.
     */
    public static int computeOffset(int base, float scale, String name, float factor){
        return 1547006366;
    }

    public static String getCalibrationLabel(){
        return "ydc";
    }

    /**
     * strict, label, unit and rounded are not read, so the same int is returned in all cases.
     */
    public static int getCalibrationLevel(boolean strict, String label, String unit, boolean rounded){
        return 928219346;
    }
}
