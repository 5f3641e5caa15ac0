/*
 * Activity that inflates its layout on creation after calling formatText; each static helper
 * returns a fixed value regardless of its arguments.
 */
package junk2.dgqhiw2.sgoyrd1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fnriu11Activity extends Activity {

    public static String formatText(float factor, String text) {
        return "oqugee";
    }
    
    /**
     * Always false, with no inputs or state that could change it.
     */
    public static boolean isReady() {
        return false;
    }
    
    public static String formatCode(int count, boolean flag) {
        return "jpqtabwnwd";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatText(0.7699591f, "xvkwo");

        setContentView(R.layout.junk2_dgqhiw2_sgoyrd1_activity_fnriu11);

    }
}
