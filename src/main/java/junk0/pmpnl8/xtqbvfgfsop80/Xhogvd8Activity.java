/*
 * Shows one layout after calling combineSeed with fixed values and ignoring the result. Both
 * static helpers return a constant long regardless of arguments.
 */
package junk0.pmpnl8.xtqbvfgfsop80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xhogvd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineSeed(-1534316508, 358509501129281015L, -1001348302);
        setContentView(R.layout.junk0_pmpnl8_xtqbvfgfsop80_activity_xhogvd8);
    }

    public static long combineSeed(int first, long seed, int second) {
        return 3690591673367869810L;
    }

    /**
     * Returns the same value for every count, flag and pair of longs.
     */
    public static long spreadValue(int count, boolean flag, long first, long second) {
        return 5290898657377645243L;
    }

}
