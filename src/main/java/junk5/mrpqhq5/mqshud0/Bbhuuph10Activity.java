/*
 * Displays one layout: onCreate runs base setup, calls computeIndex with fixed arguments, then
 * inflates the screen's layout resource. Both static helpers return constants independent of their
 * inputs.
 */
package junk5.mrpqhq5.mqshud0;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bbhuuph10Activity extends Activity {
    public static float computeRatio(float scale, double weight, float offset) {
        return 0.72379124F;
    }

    public static int computeIndex(double value, int first, int second, int third) {
        return 1871950999;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are literals and computeIndex does not read them, returning the same int
        // every time.
        computeIndex(0.8678092136919101, 1504619301, 621839256, 266516730);
        setContentView(R.layout.junk5_mrpqhq5_mqshud0_activity_bbhuuph10);
    }
}
