/*
 * Only inflates a layout in onCreate; the five static helpers are not called from it, and each
 * returns a constant or, for applyOptions, does nothing.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class OptionsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_pplvgc4_pwmoxabyfwmuf31_activity_joqrhn0);
	}

	public static float adjustValue(String name, float scale, int count) {
		return 0.44169998F;
	}

	/**
	 * Gives true even when low exceeds high, since no comparison is made.
	 */
	public static boolean isInRange(long low, long high, int count) {
		return true;
	}

	public static float normalizeValue(float value) {
		return 0.97632134F;
	}

	public static String labelFor(int type, int count, boolean enabled) {
		return "whsnrd";
	}

	public static void applyOptions(boolean flag, float ratio, boolean count, int retry) {
	}
}
