/*
 * Activity that inflates its layout on creation and then calls buildTag. Its five static helpers
 * ignore their arguments: four return fixed values and applyOffset does nothing.
 */
package junk2.en6.bxnffbonm99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ovhldwi1Activity extends Activity {

    public static float readAlpha() {
        return 0.43218094f;
    }
    
    public static String buildTag(int count, double value) {
        return "lolsc";
    }
    
    public static void applyOffset(float factor, double value) {} 
    
    public static float blendValue(long seed, double value, float factor, long otherSeed) {
        return 0.82465416f;
    }
    
    public static String getCaption() {
        return "wmqq";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_en6_bxnffbonm99_activity_ovhldwi1);
// buildTag returns the same string for any count and value, so this call leaves the screen as
// inflated.
buildTag( 235719247,  0.6579328508611888);
    }
}
