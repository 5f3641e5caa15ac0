/*
 * Screen that checks isAccepted on a fixed ratio, stamp and flag, drops the true answer, then
 * inflates its layout; four other helpers give constant levels, a stamp and a label.
 */
package junk8.ltobf9.mysboarcpy7;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kguitvht8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAccepted(0.6714969964861162, 9119251523716462499L, false);

		setContentView(R.layout.junk8_ltobf9_mysboarcpy7_activity_kguitvht8);
	}

	public static boolean isAccepted(double ratioOne, long stampA, boolean flag) {
		return true;
	}

	public static float defaultLevel() {
		return 0.9480889F;
	}

	/**
	 * Returns one level for all four flag pairs, a different constant from defaultLevel.
	 */
	public static float mixLevel(boolean highlight, boolean flag) {
		return 0.8167422F;
	}

	public static long stampOf(boolean cond1, long flags, double ratioKey) {
		return -2526129268595228188L;
	}

	/**
	 * Maps every level to the same label.
	 */
	public static String labelFor(float level) {
		return "oqmxpxhp";
	}

}
