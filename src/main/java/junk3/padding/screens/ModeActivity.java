/*
 * Calls describeMode before inflating its layout; the three static methods read no fields and each
 * returns a constant.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ModeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMode();
		setContentView(R.layout.junk3_pplvgc4_pwmoxabyfwmuf31_activity_auhwvuovu2);
	}

	public static String describeMode() {
		return "lwp";
	}

	public static long fetchCount(boolean enabled) {
		return 11958682960600788L;
	}

	/**
	 * Returns true for all four combinations of state and enabled, and for any retry.
	 */
	public static boolean checkFlag(boolean state, int retry, boolean enabled) {
		return true;
	}
}
