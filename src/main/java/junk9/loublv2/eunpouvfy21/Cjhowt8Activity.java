/*
 * Sets the cjhowt8 layout on creation after calling isReady. It exposes four static getters, each
 * returning a constant that does not depend on state or input.
 */
package junk9.loublv2.eunpouvfy21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Cjhowt8
 *
 */
public class Cjhowt8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // isReady always yields true here, so this call cannot change what follows.
        isReady();
        setContentView(R.layout.junk9_loublv2_eunpouvfy21_activity_cjhowt8);
    }

    public static float getScaleFactor(){
        return 0.45080888F;
    }

    /**
     * Ignores margin and base and returns one fixed float.
     */
    public static float getMarginRatio(int margin, float base){
        return 0.61012214F;
    }

    public static boolean isReady(){
        return true;
    }

    public static long getSeedValue(){
        return -4166564327921753378L;
    }
}
