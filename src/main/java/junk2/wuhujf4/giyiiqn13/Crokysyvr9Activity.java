/*
 * Screen whose onCreate calls formatTitle and then sets its layout; each static helper returns a
 * fixed value of its declared type, so inputs such as seed or flag never change results.
 */
package junk2.wuhujf4.giyiiqn13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Crokysyvr9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, so no views exist yet when formatTitle executes.
        formatTitle(1358170941701420958L, 303752906, false);
        setContentView(R.layout.junk2_wuhujf4_giyiiqn13_activity_crokysyvr9);
    }

    public static String formatTitle(long id, int seed, boolean flag) {
        return "giig";
    }

    public static float toRatio(double value) {
        return 0.8315815f;
    }

    public static float measureWidth(boolean enabled, String label, long seed, boolean flag) {
        return 0.37123507f;
    }

    public static double estimateArea(double length, long seed) {
        return 0.07823400454991203;
    }
}
