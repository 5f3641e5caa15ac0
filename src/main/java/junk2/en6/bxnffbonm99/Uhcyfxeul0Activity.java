/*
 * Activity that calls showMessage and then inflates its layout on creation; showMessage has an
 * empty body, and the other two helpers return constants.
 */
package junk2.en6.bxnffbonm99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Uhcyfxeul0Activity extends Activity {

    public static float clampValue(float factor) {
        return 0.3725677f;
    }
    
    public static void showMessage(String text, double value) {} 
    
    public static double readRate() {
        return 0.2559023093830748;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Runs before setContentView, but because it does nothing, no view needs to exist yet.
showMessage("vrksksxotj",  0.5601750523549027);
        setContentView(R.layout.junk2_en6_bxnffbonm99_activity_uhcyfxeul0);

    }
}
