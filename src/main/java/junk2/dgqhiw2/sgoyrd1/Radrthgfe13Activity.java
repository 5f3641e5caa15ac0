/*
 * Activity that inflates its layout when created, first calling formatLabel; both static helpers
 * return fixed values independent of their arguments.
 */
package junk2.dgqhiw2.sgoyrd1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Radrthgfe13Activity extends Activity {

    /**
     * Gives the same result for true and false.
     */
    public static long toggleSeed(boolean flag) {
        return -7972470257731226822L;
    }
    
    public static String formatLabel(float factor) {
        return "gwflwmjwo";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.5138231f);

        setContentView(R.layout.junk2_dgqhiw2_sgoyrd1_activity_radrthgfe13);

    }
}
