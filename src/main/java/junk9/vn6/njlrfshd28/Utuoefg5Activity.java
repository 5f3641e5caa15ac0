/*
 * Activity that calls buildPrefix(true), drops the string, and inflates one layout.
 */
package junk9.vn6.njlrfshd28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Utuoefg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix(true);
        setContentView(R.layout.junk9_vn6_njlrfshd28_activity_utuoefg5);
    }
    /**
     * Returns the same string whether flag is true or false.
     */
    public static String buildPrefix(boolean flag) {
        return "rlds";
    }
    /**
     * Returns a constant string regardless of thresholdFlag, seed or weight.
     */
    public static String buildName(boolean thresholdFlag, long seed, float weight) {
        return "tmvbhjtirq";
    }
}
