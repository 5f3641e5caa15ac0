/*
 * Activity that calls scoreFor with literal arguments, drops its float, then inflates one layout.
 */
package junk9.vn6.njlrfshd28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jhnpmw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(1262888477, "vwtyxojgax");
        setContentView(R.layout.junk9_vn6_njlrfshd28_activity_jhnpmw4);
    }
    /**
     * Returns a constant float for any level and code, including a null code.
     */
    public static float scoreFor(int level, String code) {
        return 0.26619005F;
    }
    /**
     * Returns true for every combination of inputs.
     */
    public static boolean matchesEntry(float slope, int slot, String code, int level) {
        return true;
    }
}
