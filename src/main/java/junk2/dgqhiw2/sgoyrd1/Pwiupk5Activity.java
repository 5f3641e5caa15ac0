/*
 * Activity that inflates its layout on creation after calling parseStamp; both static helpers
 * return constants whatever they receive.
 */
package junk2.dgqhiw2.sgoyrd1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pwiupk5Activity extends Activity {

    /**
     * The text is not parsed; every input, null included, yields the same long.
     */
    public static long parseStamp(String text) {
        return 2208150576524066161L;
    }
    
    public static double computeDelta(long seed, long otherSeed, float factor) {
        return 0.10337869918427023;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseStamp("uirn");

        setContentView(R.layout.junk2_dgqhiw2_sgoyrd1_activity_pwiupk5);

    }
}
