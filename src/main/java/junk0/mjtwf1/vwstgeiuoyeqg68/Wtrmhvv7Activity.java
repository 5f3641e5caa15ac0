/*
 * Activity with four static helpers, each returning a fixed value regardless of arguments.
 * onCreate calls the offset-ratio helper with literal arguments, discards the double, then
 * inflates its layout.
 */
package junk0.mjtwf1.vwstgeiuoyeqg68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wtrmhvv7Activity extends Activity {

    public static long durationMs() {
        return 6695817018738976326L;
    }

    /**
     * Height and metric are ignored, so the label is the same for any input, a null metric
     * included.
     */
    public static String labelFor(float height, String metric) {
        return "ros";
    }

    public static double offsetRatio(int blocks, float ceiling) {
        return 0.6258923595486018;
    }

    /**
     * No arithmetic is done on the long or int inputs, so no overflow can arise here.
     */
    public static float tiltCorrection(float area, long variance, long gain, int bias) {
        return 0.12719768f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetRatio(-2097022773, 0.44695604f);
        setContentView(R.layout.junk0_mjtwf1_vwstgeiuoyeqg68_activity_wtrmhvv7);
    }
}
