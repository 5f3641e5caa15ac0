/*
 * Activity that inflates its layout in onCreate and then calls selectCount; logPulse has an empty
 * body, and selectCount returns a constant for any input.
 */
package junk2.en6.bxnffbonm99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hdcheyv3Activity extends Activity {

    public static void logPulse(long seed, double value) {} 
    
    public static int selectCount(double value, String text, String otherText) {
        return 1654709071;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_en6_bxnffbonm99_activity_hdcheyv3);
// Placing this after setContentView has no effect on the view, since selectCount touches no state.
selectCount(  0.1281234343379134,  "sotdx",  "ymppaqok");
    }
}
