/*
 * Shows one screen whose onCreate first calls describeValue, ignoring the returned string, and
 * then sets the layout. The other static helpers return fixed values that do not depend on their
 * inputs.
 */
package junk0.pmpnl8.xtqbvfgfsop80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mhfkslhcg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeValue(0.32648591348281286);
        setContentView(R.layout.junk0_pmpnl8_xtqbvfgfsop80_activity_mhfkslhcg7);
    }

    public static String describeValue(double ratio) {
        return "plqwhjyth";
    }

    public static long computeSpan(String text, float level) {
        return 5685239608268577711L;
    }

    /**
     * Returns one constant, so repeated calls give identical results.
     */
    public static long currentStamp() {
        return 7966585946931641217L;
    }

    /**
     * Null or empty text yields the same constant.
     */
    public static long hashName(String text) {
        return 6320794787216882134L;
    }

}
