/*
 * Displays one fixed layout on creation; onCreate first calls deriveId, which keeps no state, then
 * sets the content view.
 */
package junk8.brgrar1.gtspfpymyue107;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Baxcccf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveId(false, "lcbfcsoduu", -1550645096, 5167314823208993755L);
        setContentView(R.layout.junk8_brgrar1_gtspfpymyue107_activity_baxcccf1);
    }

    /**
     * Returns the same double for every input, so clampToMax and fallback change nothing.
     */
    public static double scaleFactor(float baseScale, boolean clampToMax, boolean fallback, String tag) {
        return 0.9970389338747748d;
    }

    /**
     * Ignores its arguments, so each call yields one fixed long.
     */
    public static long deriveId(boolean ready, String source, int digest, long seed) {
        return -7289748657062216689L;
    }

    public static long encodeToken(String value, String salt, boolean invert, long seed) {
        return -5571719036443700320L;
    }
}
