/*
 * Screen that calls isMatch before inflating its layout; logEvent does nothing, and buildPrefix,
 * isMatch and labelFor return fixed results that ignore value, threshold, weight and count.
 */
package junk3.eknhl7.fwacxgshhi84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Outgt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch("xowpnlwg", 0.4840791748047544);
        setContentView(R.layout.junk3_eknhl7_fwacxgshhi84_activity_outgt7);
    }

    public static void logEvent(String value, boolean flag, int offset) {
    }

    public static String buildPrefix(boolean flag, String value) {
        return "ydsat";
    }

    /**
     * Reports no match for any string and threshold.
     */
    public static boolean isMatch(String value, double threshold) {
        return false;
    }

    public static String labelFor(float weight, int count) {
        return "tbjw";
    }
}
