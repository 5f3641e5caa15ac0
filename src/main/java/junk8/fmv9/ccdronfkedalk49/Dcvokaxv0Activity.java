/*
 * Activity that reads a static base factor before inflating its layout. That factor and the other
 * static helpers return fixed literals that depend neither on their arguments nor on each other.
 */
package junk8.fmv9.ccdronfkedalk49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dcvokaxv0Activity extends Activity {
    public static double baseFactor() {
        return 0.5771212412427114;
    }

    /**
     * Null or equal keys yield the same distance as any other pair.
     */
    public static double distanceBetween(String startKey, String endKey) {
        return 0.1802124016280422;
    }


    public static float sampleRate(long totalFrames, double offset, long interval, float base) {
        return 0.1278249F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseFactor();
        setContentView(R.layout.junk8_fmv9_ccdronfkedalk49_activity_dcvokaxv0);
    }

}
