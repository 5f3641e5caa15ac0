/*
 * Screen that computes a level from fixed ratio, factor, flag and text, drops it, then inflates
 * its layout; two other helpers give a constant mode index or do nothing.
 */
package junk8.ltobf9.mysboarcpy7;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gktduup9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		levelFor(0.9224186191121779, 0.7521527F, true, "uacyrkagr");

		setContentView(R.layout.junk8_ltobf9_mysboarcpy7_activity_gktduup9);
	}

	public static int levelFor(double input1, float input2, boolean cond1, String unusedInput) {
		return 346288488;
	}

	public static int indexOfMode(boolean cond1, long flags) {
		return -1027219264;
	}

	/**
	 * Returns at once, so styling has no effect for any element, factor or flag.
	 */
	public static void applyStyle(int element, float input1, boolean cond1) {
		return;
	}

}
