/*
 * Inflates one layout in onCreate after calling getThreshold and discarding its result; the other
 * helpers are static, use no instance state and return constants.
 */
package junk9.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ThresholdActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getThreshold();
		setContentView(R.layout.junk9_vxl7_kttpsgahbpfrhp17_activity_gtgqlikr7);
	}

	public static String getTag(double x, double y, long z, double w) {
		return "cmapegkebc";
	}

	public static float getMultiplier(boolean x) {
		return .19077075f;
	}

	public static double getThreshold() {
		return 0.507509679504901;
	}

	/**
	 * Returns the same negative int for every combination of arguments, including a null string.
	 */
	public static int getMode(boolean x, boolean y, String z, double w) {
		return -1477340629;
	}
}
