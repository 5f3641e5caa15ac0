/*
 * Screen that calls weighPoints and then inflates its layout; isAllowed, weighPoints and readBias
 * each return a constant, so level, size, seed, scale and offset have no effect.
 */
package junk2.wuhujf4.giyiiqn13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kxjifuco0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighPoints(-678978591, -1959112488510745006L, 0.19767088f);
        setContentView(R.layout.junk2_wuhujf4_giyiiqn13_activity_kxjifuco0);
    }

    public static boolean isAllowed(int level) {
        return true;
    }

    /**
     * Returns 0.7971289361386364 for every size, seed and scale.
     */
    public static double weighPoints(int size, long seed, float scale) {
        return 0.7971289361386364;
    }

    public static double readBias(int offset) {
        return 0.9845987876834078;
    }
}
