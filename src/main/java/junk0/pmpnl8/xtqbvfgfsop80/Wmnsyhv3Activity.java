/*
 * Calls sumLoad with literal arguments and drops its long result before inflating the layout. The
 * other static members either return constants or have empty bodies, and none shares fields.
 */
package junk0.pmpnl8.xtqbvfgfsop80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wmnsyhv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumLoad(8717766, true, false, 0.2988683F);
        setContentView(R.layout.junk0_pmpnl8_xtqbvfgfsop80_activity_wmnsyhv3);
    }

    /**
     * Returns false for every count and seed.
     */
    public static boolean isReady(int count, long seed) {
        return false;
    }

    public static String versionText() {
        return "lklghpjno";
    }

    /**
     * Empty body, so nothing is recorded for any argument.
     */
    public static void logEvent(float first, String text, float second, long seed) {
    }

    public static long sumLoad(int count, boolean first, boolean second, float level) {
        return -1279275591442839705L;
    }

}
