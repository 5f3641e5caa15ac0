/*
 * Shows one screen: onCreate calls sampleVolume(true), drops the double, then inflates the layout.
 */
package junk4.tn6.nglcqkuqucxepe109;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qhrspxp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleVolume(true);
        setContentView(R.layout.junk4_tn6_nglcqkuqucxepe109_activity_qhrspxp6);
    }

    public static String formatVolume(long value) { return "wfsxsxhm"; }

    /**
     * Gives the same result for either flag value, as the flag is never read.
     */
    public static double sampleVolume(boolean flag) { return 0.5704376341954174; }
}
