/*
 * Inflates one layout in onCreate and then calls initPanel, whose body is empty. Each static
 * helper returns a fixed value and reads none of its arguments.
 */
package junk0.pmpnl8.xtqbvfgfsop80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ejmaep10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pmpnl8_xtqbvfgfsop80_activity_ejmaep10);
        initPanel();
    }

    /**
     * The result does not depend on text, so a null argument gives the same value.
     */
    public static float readFactor(String text) {
        return 0.6951209F;
    }

    public static double computeOffset(boolean first, String text, boolean second, boolean third) {
        return 0.6491060475197847;
    }

    public static void initPanel() {
    }

    public static long encodeWeight(String text, double ratio) {
        return 5612099634099809747L;
    }

    /**
     * Returns the same constant for true or false and for any level.
     */
    public static float adjustGain(boolean flag, float level) {
        return 0.66674113F;
    }

}
