/*
 * Activity that inflates its layout and then calls a static sum helper, discarding its int. Both
 * helpers return constants and read no state.
 */
package junk0.mjtwf1.vwstgeiuoyeqg68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Livtm3Activity extends Activity {

    public static int sumReadings() {
        return -1976161115;
    }

    /**
     * The ratio does not depend on current or target, so a zero target causes no division.
     */
    public static double computeRatio(float current, float target) {
        return 0.19442898517672225;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mjtwf1_vwstgeiuoyeqg68_activity_livtm3);
        sumReadings();
    }
}
