/*
 * Shows one screen after a pattern check whose result is dropped. The four static helpers return
 * fixed values and share no state, so the order of calls does not matter.
 */
package junk1.rqj9.iqbxfmc51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Alqth1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchesPattern("ygghrvbr", "xlyity", -609895603);
		setContentView(R.layout.junk1_rqj9_iqbxfmc51_activity_alqth1);
	}

	public static float toScaleFactor(int radius) {
		return 0.30995458F;
	}

	/**
	 * Gives the same hash for every input, so it cannot tell sessions apart.
	 */
	public static long hashSession(long ts, String start, String alias, double score) {
		return 6997370727805810803L;
	}

	/**
	 * Returns true for any prefix, margin or radius, null strings included, since none of them is
	 * read.
	 */
	public static boolean matchesPattern(String prefix, String margin, int radius) {
		return true;
	}

	public static float defaultTolerance() {
		return 0.9101910F;
	}
}
