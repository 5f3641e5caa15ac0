/*
 * Activity that inflates its layout after one call to a static helper; each helper ignores its
 * inputs and returns a fixed value.
 */
package junk6.njxqp2.bnyvodl14;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Djjtki8Activity extends Activity {

    public static boolean isRangeValid(float min, float max, String tag) {
        // Always false, whatever the range or tag.
        return false;
    }

    public static double scaleReading(boolean highQuality, double baseValue, String unit, float factor) {
        return 0.727359616915207d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and its fixed result is discarded.
        scaleReading(true, 0.25444313153094d, "repdrk", 0.72722113f);
        setContentView(R.layout.junk6_njxqp2_bnyvodl14_activity_djjtki8);
    }
}
