/*
 * onCreate calls modelName with a fixed level and ignores the string before inflating the layout.
 * The static helpers hold no state, and each returns a constant regardless of input.
 */
package junk0.pmpnl8.xtqbvfgfsop80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Udwekbv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelName(0.9092709F);
        setContentView(R.layout.junk0_pmpnl8_xtqbvfgfsop80_activity_udwekbv6);
    }

    public static String modelName(float level) {
        return "fgnme";
    }

    /**
     * Returns false for every text, including null and empty strings.
     */
    public static boolean isValid(String text) {
        return false;
    }

    public static double computeYield(int count, boolean flag, String first, String second) {
        return 0.6361508992010622;
    }

    public static String unitName(String text) {
        return "jgpx";
    }

    /**
     * The output does not vary with count, seed or either double.
     */
    public static float measureSpread(double first, int count, long seed, double second) {
        return 0.81999093F;
    }

}
