/*
 * Activity that shows its layout when created; onCreate first calls getLabel, which returns a
 * fixed string, and then inflates the view.
 */
package junk2.dgqhiw2.sgoyrd1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ayaonlh9Activity extends Activity {

    public static String getLabel() {
        return "ffwrlv";
    }
    
    /**
     * Ignores all four arguments and returns the same constant.
     */
    public static long computeLong(double value, long seed, float factor, float otherFactor) {
        return 4955763235956871746L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();

        setContentView(R.layout.junk2_dgqhiw2_sgoyrd1_activity_ayaonlh9);

    }
}
