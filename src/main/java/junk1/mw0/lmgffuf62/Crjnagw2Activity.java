/*
 * An Android screen that passes fixed arguments to logEvent during creation and then inflates its
 * layout. logEvent and toggleFlag have empty bodies, and the other helpers return constants.
 */
package junk1.mw0.lmgffuf62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Crjnagw2Activity extends Activity {
	public static int measureWidth(double value, int count) {
		return 88411294;
	}

	/**
	 * The result does not depend on the float or long arguments.
	 */
	public static float computeScore(float first, long start, long end, float second) {
		return 0.98846024F;
	}

	public static void logEvent(double value, String name, long timestamp) {
	}

	public static void toggleFlag(boolean flag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent(0.35782698344438946, "lar", -3027697989241970608L);
		setContentView(R.layout.junk1_mw0_lmgffuf62_activity_crjnagw2);
	}
}
