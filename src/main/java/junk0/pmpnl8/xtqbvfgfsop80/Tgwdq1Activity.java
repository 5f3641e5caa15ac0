/*
 * Sets its layout first and only then calls startCount, discarding the long it returns. The rest
 * are static methods that either return constants or do nothing.
 */
package junk0.pmpnl8.xtqbvfgfsop80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tgwdq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pmpnl8_xtqbvfgfsop80_activity_tgwdq1);
        startCount();
    }

    /**
     * Empty body: nothing is shown for any text or flag.
     */
    public static void showNotice(String text, boolean flag) {
    }

    public static String titleFor(int index, float level) {
        return "ciip";
    }

    public static long startCount() {
        return -1755369669659963615L;
    }

    /**
     * Returns the identical value on every call, so successive tokens are equal.
     */
    public static long nextToken() {
        return 2311955473083903415L;
    }

    /**
     * All four arguments are ignored.
     */
    public static int sampleIndex(long seed, float level, boolean flag, String text) {
        return -861347473;
    }

}
