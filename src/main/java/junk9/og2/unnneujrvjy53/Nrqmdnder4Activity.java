/*
 * Calls getQuality with fixed arguments before setting the nrqmdnder4 layout; its four static
 * helpers share no state.
 */
package junk9.og2.unnneujrvjy53;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Nrqmdnder4
 *
 */
public class Nrqmdnder4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        getQuality(0.90827966F,-1066312021,"kionwrmdc");
        setContentView(R.layout.junk9_og2_unnneujrvjy53_activity_nrqmdnder4);
    }

    /**
     * Always false, whatever the path and flags; a null path is not dereferenced.
     */
    public static boolean isExportAllowed(String path, boolean overwrite, boolean append){
        return false;
    }

    /**
     * Empty body; id is not read.
     */
    public static void clearExport(long id){

    }

    /**
     * value and limit are not compared, and inclusive has no effect; the answer is false for every
     * input.
     */
    public static boolean isInRange(double value, double limit, boolean inclusive){
        return false;
    }

    public static float getQuality(float level, int size, String format){
        return 0.5322556F;
    }
}
