/*
 * Activity that calls a constant-returning estimate helper during creation, then inflates its
 * layout; neither static helper reads its arguments or any shared state.
 */
package junk5.fbghwb5.vvoroxrdlkdiv34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hjbeewy9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateTotal(-1508393047997639642L, 0.06750589033438825, 0.6468002600779509);
		setContentView(R.layout.junk5_fbghwb5_vvoroxrdlkdiv34_activity_hjbeewy9);
	}

	public static long estimateTotal(long base, double first, double second) {
		return -2032999471229498731L;
	}

	/**
	 * Returns true for every input, so callers never see a rejection.
	 */
	public static boolean isWithinRange(boolean first, double value, float factor, boolean second) {
		return true;
	}
}
