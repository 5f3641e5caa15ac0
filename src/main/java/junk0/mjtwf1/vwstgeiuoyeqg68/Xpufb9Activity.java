/*
 * Activity with four static numeric helpers, each returning a fixed value. onCreate calls the gain
 * helper with strict set to true before inflating the layout and ignores the result.
 */
package junk0.mjtwf1.vwstgeiuoyeqg68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xpufb9Activity extends Activity {

    public static double gainLevel(boolean strict) {
        return 0.39986782482354577;
    }

    public static double noiseFloor() {
        return 0.6085517903047726;
    }

    public static double smoothValue(float scale, boolean reset) {
        return 0.9713455770746591;
    }

    /**
     * Returns the same int without using samples, min, max or step, so a zero step does not lead
     * to a division by zero.
     */
    public static int quantizeStep(int samples, double min, float max, double step) {
        return 493026320;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainLevel(true);
        setContentView(R.layout.junk0_mjtwf1_vwstgeiuoyeqg68_activity_xpufb9);
    }
}
