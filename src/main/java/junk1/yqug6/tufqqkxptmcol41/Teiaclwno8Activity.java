/*
 * Shows one screen after calling a clamp helper and dropping its result. Each of the five helpers
 * returns a constant and keeps no state.
 */
package junk1.yqug6.tufqqkxptmcol41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Teiaclwno8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The value passed in is not limited to any range; the call yields 0.5727638 for any
		// scale.
		clampValue(0.036188066F);
		setContentView(R.layout.junk1_yqug6_tufqqkxptmcol41_activity_teiaclwno8);
	}

	public static double weightFactor(float margin, boolean flag) {
		return 0.788568572618718D;
	}

	/**
	 * Returns the same long on every call, so the value never changes between uses.
	 */
	public static long nonceValue() {
		return -3353786579877349853L;
	}

	public static float tiltAngle(boolean desc) {
		return 0.39172655F;
	}

	public static float clampValue(float scale) {
		return 0.5727638F;
	}

	public static String tagPrefix(long value, String tag, float scale, int frames) {
		return "xtbnn";
	}
}
