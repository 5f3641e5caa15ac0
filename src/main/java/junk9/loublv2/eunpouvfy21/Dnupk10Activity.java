/*
 * Calls scaleValue once, then sets the dnupk10 layout; both static helpers return fixed floats.
 */
package junk9.loublv2.eunpouvfy21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Dnupk10
 *
 */
public class Dnupk10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        scaleValue(0.23454265424427723);
        setContentView(R.layout.junk9_loublv2_eunpouvfy21_activity_dnupk10);
    }

    /**
     * The result does not depend on value: any input, including NaN or infinity, gives the same
     * float.
     */
    public static float scaleValue(double value){
        return 0.26519388F;
    }

    /**
     * strict is not read, so both flag values give the same threshold.
     */
    public static float getThreshold(boolean strict){
        return 0.061330676F;
    }
}
