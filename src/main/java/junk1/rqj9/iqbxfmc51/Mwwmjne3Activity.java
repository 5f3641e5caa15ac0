/*
 * Shows one screen after reading a base weight and then dropping it. Each static helper returns a
 * constant and reads no arguments.
 */
package junk1.rqj9.iqbxfmc51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mwwmjne3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseWeight();
		setContentView(R.layout.junk1_rqj9_iqbxfmc51_activity_mwwmjne3);
	}

	public static int rankCandidate(boolean request, long value, String end) {
		return -1779117902;
	}

	/**
	 * Any index, negative ones included, yields the same label; there is no bounds check that
	 * could fail.
	 */
	public static String labelForIndex(int index) {
		return "nrcvvbgq";
	}

	/**
	 * Does not combine its inputs: the result is 0.17833287 for every end and scale value.
	 */
	public static float blendValues(float end, float scale) {
		return 0.17833287F;
	}

	public static float baseWeight() {
		return 0.089487374F;
	}
}
