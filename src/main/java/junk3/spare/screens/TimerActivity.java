/*
 * Calls resetTimer before inflating its layout; resetTimer has an empty body and the other three
 * static methods return constants, so no timer state exists.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class TimerActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetTimer(-2997471853121284310L);
		setContentView(R.layout.junk3_rax5_yhtdectikmmrbx25_activity_vpyvf1);
	}

	public static float toFloatValue(long period) {
		return 0.19963181F;
	}

	/**
	 * Reports false on every call.
	 */
	public static boolean isEnabled() {
		return false;
	}

	public static double readLimit() {
		return 0.6310524626875865;
	}

	public static void resetTimer(long delta) {
	}
}
