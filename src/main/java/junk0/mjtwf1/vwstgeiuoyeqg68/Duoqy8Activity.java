/*
 * Activity that, after base setup, calls a static threshold helper and discards its float before
 * inflating the layout. Both helpers return constants.
 */
package junk0.mjtwf1.vwstgeiuoyeqg68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Duoqy8Activity extends Activity {

    /**
     * The result does not change with enabled or scale.
     */
    public static float thresholdLevel(boolean enabled, float scale) {
        return 0.084688485f;
    }

    public static int sampleCount(long time, double delta) {
        return -330231718;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdLevel(true, 0.79103726f);
        setContentView(R.layout.junk0_mjtwf1_vwstgeiuoyeqg68_activity_duoqy8);
    }
}
