/*
 * Activity with four static helpers that ignore their inputs and return fixed values. onCreate
 * calls the value formatter with a literal reading, drops the string, then inflates its layout.
 */
package junk0.ovbxey8.mscdls101;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jfkmb5Activity extends Activity {

    public static double sensorBias() {
        return 0.8965421698809676;
    }

    /**
     * The reading does not appear in the returned text, and each call gives the same string.
     */
    public static String formatValue(float reading) {
        return "yoxjhuu";
    }

    public static int encodeLevel(float top, boolean discrete, int interval, double modifier) {
        return 1426880195;
    }

    /**
     * Returns false for every timeout, tolerance, axis and lock setting, and a null axis is not
     * dereferenced.
     */
    public static boolean checkAlignment(int timeout, float tolerance, String axis, boolean locked) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.6478976f);
        setContentView(R.layout.junk0_ovbxey8_mscdls101_activity_jfkmb5);
    }
}
