/*
 * Activity that picks a label through a static helper during creation, then inflates its layout;
 * all four static helpers return fixed values or do nothing, with no shared state.
 */
package junk5.fbghwb5.vvoroxrdlkdiv34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wcsvdj12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickLabel(true, false);
		setContentView(R.layout.junk5_fbghwb5_vvoroxrdlkdiv34_activity_wcsvdj12);
	}

	public static double calcWeight(String key, boolean flag, long count) {
		return 0.7268133328042573;
	}

	/**
	 * Both flags are ignored.
	 */
	public static String pickLabel(boolean euseri, boolean eoutcome) {
		return "hsoxyleaj";
	}

	public static void flushBuffer() {
	}

	public static String formatReading(int count, double value) {
		return "nrpxopjju";
	}
}
