/*
 * Activity that inflates its layout in onCreate after calling getLabel, a static method that
 * returns a fixed string.
 */
package junk2.dgqhiw2.sgoyrd1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bankfv8Activity extends Activity {

    public static String getLabel() {
        return "ojciplusyp";
    }
    
    /**
     * Empty body, so calling it has no effect for any arguments.
     */
    public static void applyUpdate(long seed, boolean flag, double value, String text) {} 
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();

        setContentView(R.layout.junk2_dgqhiw2_sgoyrd1_activity_bankfv8);

    }
}
