/*
 * Activity that inflates its layout when created; onCreate first calls adjustFactor, and all three
 * static helpers return constants that do not depend on their inputs.
 */
package junk2.dgqhiw2.sgoyrd1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fiuaca7Activity extends Activity {

    public static long readTimestamp() {
        return 8655290197585583680L;
    }
    
    /**
     * Returns the same float whether flag is true or false.
     */
    public static float adjustFactor(boolean flag, float factor) {
        return 0.75321764f;
    }
    
    public static double measureDistance(boolean flag, String text) {
        return 0.662362659509994;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustFactor(true, 0.89225614f);

        setContentView(R.layout.junk2_dgqhiw2_sgoyrd1_activity_fiuaca7);

    }
}
