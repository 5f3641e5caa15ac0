/*
 * Sets a fixed layout on creation after one static call; the five static helpers return literal
 * values or, for resetCounters, do nothing, and none reads its parameters.
 */
package junk9.gnywq9.uxcgvrqdqf95;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ohirfh2Activity extends Activity {
    public static void resetCounters() {

    }

    public static String buildSummary(String function, boolean isExclusive, boolean relFlag, double reference) {
        return "lwsptf";
    }

    public static double calculateArea(String refId, float weight, double bias) {
        return 0.09740364900312304;
    }

    /**
     * Gives the same long for any mnemonic, null included, since the argument is never read.
     */
    public static long parseTimestamp(String mnemonic) {
        return 6562839638464210247L;
    }

    public static String formatValue(double timestamp) {
        return "upw";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        formatValue(0.1415918078566567);
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_gnywq9_uxcgvrqdqf95_activity_ohirfh2);
	}

}
