/*
 * Shows one screen after calling a gain helper with a negative delay. Each helper returns a fixed
 * value and keeps no state between calls.
 */
package junk1.qsvejr3.dvqgtod104;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vbrcwjbpl2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The negative delay is never read, so it raises no error; the returned gain is dropped.
		adjustGain(-2972227457216830640L, 0.705291F, "cblflpenr");
		setContentView(R.layout.junk1_qsvejr3_dvqgtod104_activity_vbrcwjbpl2);
	}

	public static float adjustGain(long delayMs, float end, String tag) {
		return 0.7683589F;
	}

	public static double readOffset() {
		return 0.024413090787758218D;
	}

	/**
	 * Returns false for every zoom and ratio, so any caller that branches on it always takes the
	 * out-of-range path.
	 */
	public static boolean isWithinRange(float zoom, double ratio) {
		return false;
	}

	public static int countSamples(long seed) {
		return -197897830;
	}
}
