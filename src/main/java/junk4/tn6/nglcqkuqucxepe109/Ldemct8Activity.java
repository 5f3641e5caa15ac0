/*
 * Shows one screen: onCreate calls adjustGain(false), discards the float, then inflates the
 * layout.
 */
package junk4.tn6.nglcqkuqucxepe109;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ldemct8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(false);
        setContentView(R.layout.junk4_tn6_nglcqkuqucxepe109_activity_ldemct8);
    }

    public static float getIncline() { return 0.081498325f; }

    /**
     * The flag is not read, so true and false give the same float.
     */
    public static float adjustGain(boolean flag) { return 0.006490469f; }
}
