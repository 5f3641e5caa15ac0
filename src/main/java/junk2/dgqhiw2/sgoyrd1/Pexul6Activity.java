/*
 * Activity that inflates its layout when created, after calling scoreValue. Each static helper
 * returns a fixed value: the two boolean methods always return true, and the others return numeric
 * constants.
 */
package junk2.dgqhiw2.sgoyrd1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pexul6Activity extends Activity {

    public static int pickIndex(int count, float factor, int otherCount) {
        return 1843257433;
    }
    
    public static boolean isEnabled() {
        return true;
    }
    
    /**
     * Returns true for any pair of strings, including null ones, because it reads none of its
     * arguments.
     */
    public static boolean matchPair(String text, String otherText, float factor, long seed) {
        return true;
    }
    
    public static double scoreValue(float factor, long seed, String text) {
        return 0.6779269994812791;
    }
    
    public static long hashTokens(double value, String text, String otherText, long seed) {
        return 3803274604931727522L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue(0.52296764f, -8904585263395650921L, "ejtg");

        setContentView(R.layout.junk2_dgqhiw2_sgoyrd1_activity_pexul6);

    }
}
