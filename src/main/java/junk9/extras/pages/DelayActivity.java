/*
 * Inflates one layout in onCreate after calling getDelay and dropping the result; the other static
 * helpers return constants and never read their parameters.
 */
package junk9.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class DelayActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDelay();
		setContentView(R.layout.junk9_vxl7_kttpsgahbpfrhp17_activity_fcbomo5);
	}

	/**
	 * The body is empty, so any arguments are accepted and nothing happens.
	 */
	public static void applyLimits(boolean x, long y, long z) {
	}

	public static double getDelay() {
		return 0.7665722502884766;
	}

	/**
	 * Returns the same negative constant for any input, including a null string.
	 */
	public static long getDuration(double x, String y, double z) {
		return -1364155367474473005L;
	}

	public static String getName() {
		return "wlq";
	}

	public static double getRate(boolean x, long y, double z) {
		return 0.5393680127337;
	}
}
