/*
 * Activity that inflates its layout when created, first calling deriveRatio. Its five static
 * helpers ignore their arguments: four return fixed values and logValue has an empty body.
 */
package junk2.dgqhiw2.sgoyrd1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Haeiapon0Activity extends Activity {

    public static String labelFor(double value, float factor) {
        return "jyxlvomyh";
    }
    
    public static long stampValue(double value, int count) {
        return 8356492796511953453L;
    }
    
    /**
     * Empty body; nothing is logged or stored.
     */
    public static void logValue(float factor) {} 
    
    public static float estimateSize(float factor, String text, double value, String otherText) {
        return 0.29884458f;
    }
    
    public static float deriveRatio(float factor, int count, int otherCount, long seed) {
        return 0.17212892f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // deriveRatio returns the same float for these and any other arguments.
        deriveRatio(0.15027082f, -1424422574, 2145307975, -4495845780456279105L);

        setContentView(R.layout.junk2_dgqhiw2_sgoyrd1_activity_haeiapon0);

    }
}
