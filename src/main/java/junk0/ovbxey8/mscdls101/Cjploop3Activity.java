/*
 * Activity that inflates its layout, then calls a static stability check with a negative threshold
 * and discards the answer. Its three helpers return fixed values.
 */
package junk0.ovbxey8.mscdls101;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cjploop3Activity extends Activity {

    /**
     * Returns true for any threshold, negative ones included.
     */
    public static boolean isStable(int threshold) {
        return true;
    }

    public static String tagName(float scale, int buffer) {
        return "dbb";
    }

    /**
     * Duration is not used as a divisor, so zero is accepted.
     */
    public static double rateOfChange(int duration, float sample) {
        return 0.018815275115938834;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ovbxey8_mscdls101_activity_cjploop3);
        isStable(-169292711);
    }
}
