/*
 * Calls scoreLevel with literal arguments and drops the double result before setting the layout.
 * Both static helpers return constants.
 */
package junk0.vqmcf1.agueicjqrm89;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gypyd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreLevel(751787164, "ojgtwv", 966734571, 0.012068881451452462);
        setContentView(R.layout.junk0_vqmcf1_agueicjqrm89_activity_gypyd4);
    }

    public static double scoreLevel(int first, String text, int second, double ratio) {
        return 0.15065370085546748;
    }

    /**
     * Returns true on every call, independent of the activity lifecycle.
     */
    public static boolean isActive() {
        return true;
    }

}
