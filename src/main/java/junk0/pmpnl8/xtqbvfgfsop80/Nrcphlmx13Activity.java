/*
 * Inflates a single layout after calling weighUnits with literal arguments and discarding its
 * double result. The static helpers keep no fields, so each returns a constant and none depends on
 * another.
 */
package junk0.pmpnl8.xtqbvfgfsop80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nrcphlmx13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighUnits("tuwqbpgs", true, "kpxuymooa", 0.6645776844558926);
        setContentView(R.layout.junk0_pmpnl8_xtqbvfgfsop80_activity_nrcphlmx13);
    }

    /**
     * Returns true for every count and flag.
     */
    public static boolean isEnabled(int count, boolean flag) {
        return true;
    }

    public static String labelFor(int index) {
        return "koqqjqpkb";
    }

    public static double weighUnits(String first, boolean flag, String second, double ratio) {
        return 0.6344568456701617;
    }

    /**
     * Returns false even when both strings are equal or both are null.
     */
    public static boolean matchesText(String first, String second) {
        return false;
    }

    /**
     * The result ignores both levels and the ratio.
     */
    public static float blendLevels(float first, float second, double ratio) {
        return 0.030033946F;
    }

}
