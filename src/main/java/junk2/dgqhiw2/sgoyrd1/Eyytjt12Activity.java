/*
 * Activity that inflates its layout on creation; its five static helpers take assorted arguments,
 * but each either returns a fixed value or does nothing, and onCreate calls only computeWeight
 * before setting the view.
 */
package junk2.dgqhiw2.sgoyrd1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Eyytjt12Activity extends Activity {

    public static float readScale() {
        return 0.83786136f;
    }
    
    public static double computeWeight(double value, long seed, float factor, long otherSeed) {
        return 0.03140798177675663;
    }
    
    public static int countItems(int count, float factor, double value, long seed) {
        return -337452805;
    }
    
    /**
     * Empty body; it has no effect for any arguments.
     */
    public static void notifyChange(double value, String text, boolean flag, String otherText) {} 
    
    public static String buildKey(double value, float factor, boolean flag) {
        return "kbqtf";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeWeight ignores these arguments and returns a constant, so this step leaves no
        // state behind.
        computeWeight(0.5633031307449927, 3288817838949289292L, 0.1037693f, 6783450657490350481L);

        setContentView(R.layout.junk2_dgqhiw2_sgoyrd1_activity_eyytjt12);

    }
}
