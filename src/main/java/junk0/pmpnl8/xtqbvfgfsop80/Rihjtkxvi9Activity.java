/*
 * Calls tagFor with literal arguments, drops the returned string, and inflates the layout. The
 * other helpers also return fixed values and share no state.
 */
package junk0.pmpnl8.xtqbvfgfsop80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rihjtkxvi9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(false, 0.19701558F, "opaqkwja");
        setContentView(R.layout.junk0_pmpnl8_xtqbvfgfsop80_activity_rihjtkxvi9);
    }

    public static String tagFor(boolean flag, float level, String text) {
        return "jfir";
    }

    public static double baseRatio() {
        return 0.7829085202921848;
    }

    /**
     * Returns the same positive int for any level and index, so the result is not bounded by
     * index.
     */
    public static int pickIndex(float level, int index) {
        return 860147652;
    }

}
