/*
 * Activity that inflates its layout on creation after calling wrapText. Each of its four static
 * helpers returns a constant that does not depend on its arguments.
 */
package junk2.en6.bxnffbonm99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Syrio2Activity extends Activity {

    public static int countBlocks(double value) {
        return -1908091160;
    }
    
    /**
     * The input text, null or not, is never used in the result.
     */
    public static String wrapText(String text) {
        return "yxkjcj";
    }
    
    public static int readTotal() {
        return 925343969;
    }
    
    public static double scaleWeight(float factor, double value, float otherFactor, String text) {
        return 0.4736821178869115;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("wkshoj");

        setContentView(R.layout.junk2_en6_bxnffbonm99_activity_syrio2);

    }
}
