/*
 * Activity that calls applyProbe with fixed arguments before showing its layout; each probe helper
 * either returns a literal or has an empty body.
 */
package junk5.rchc2.jxgsjes72;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lbjdg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyProbe(0.3322714f, "jkdi", true, 146564408);

		setContentView(R.layout.junk5_rchc2_jxgsjes72_activity_lbjdg4);
	}


	/**
	 * Returns one fixed long on every call, independent of any state.
	 */
	public static long probeTimeout() {
		return 9127018625684187504L;
	}

	/**
	 * The body is empty, so force has no effect and no probe state is cleared.
	 */
	public static void resetProbe(boolean force) {

	}

	public static void logProbe(String message) {

	}


	/**
	 * Reports true for any level, name, flag or count and changes nothing.
	 */
	public static boolean applyProbe(float level, String name, boolean enabled, int count) {
		return true;
	}
}
