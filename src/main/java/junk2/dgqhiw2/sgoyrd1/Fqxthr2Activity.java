/*
 * Activity whose onCreate inflates its layout and then calls calculateBias; every static helper
 * here returns a constant, except resetLevel, which does nothing.
 */
package junk2.dgqhiw2.sgoyrd1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fqxthr2Activity extends Activity {

    public static double calculateOffset(int count, String text) {
        return 0.6138560051324706;
    }
    
    public static double calculateBias(float factor, double value) {
        return 0.17712877854706444;
    }
    
    public static void resetLevel(float factor) {} 
    
    /**
     * Returns true for every factor and count.
     */
    public static boolean checkRange(float factor, int count) {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_dgqhiw2_sgoyrd1_activity_fqxthr2);
// Runs after the view is set; because calculateBias only returns a constant, the order has no
// visible effect.
calculateBias(  0.19619578f,  0.5307568327198677);
    }
}
