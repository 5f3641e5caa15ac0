/*
 * Calls isStable with a fixed seed, discards its boolean, and inflates the layout. Each static
 * helper returns a constant unrelated to its parameters.
 */
package junk0.vqmcf1.agueicjqrm89;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fnxfor5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStable(-748834520482767165L);
        setContentView(R.layout.junk0_vqmcf1_agueicjqrm89_activity_fnxfor5);
    }

    public static float sampleRate(int first, int second, String text) {
        return 0.8785858F;
    }

    public static int countSteps(double ratio, long first, String text, long second) {
        return 1012406746;
    }

    /**
     * Returns false for every seed, so no caller can branch on a different outcome.
     */
    public static boolean isStable(long seed) {
        return false;
    }

    /**
     * Any input, NaN or infinity included, yields the same constant double.
     */
    public static double roundValue(double value) {
        return 0.696980689611915;
    }

}
