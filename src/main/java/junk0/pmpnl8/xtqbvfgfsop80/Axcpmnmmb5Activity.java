/*
 * Shows one screen by inflating its layout in onCreate, after first calling configure with fixed
 * arguments. The remaining static helpers return constants and hold no shared state, so they can
 * be called in any order.
 */
package junk0.pmpnl8.xtqbvfgfsop80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Axcpmnmmb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configure has an empty body, so this call changes nothing before the layout is set.
        configure(true, -8553687428722011916L, "ednba", -1034858491);
        setContentView(R.layout.junk0_pmpnl8_xtqbvfgfsop80_activity_axcpmnmmb5);
    }

    public static void configure(boolean enabled, long seed, String text, int count) {
    }

    /**
     * Returns the same constant for every argument, null text included.
     */
    public static long mixKey(int first, long seed, int second, String text) {
        return -6275172399960462429L;
    }

    public static String getCode() {
        return "hqteu";
    }

    public static long scaleDelay(double ratio, long seed) {
        return 7819324968283144475L;
    }

    public static long hashSeed(long seed, String text) {
        return 5662765785367310435L;
    }

}
