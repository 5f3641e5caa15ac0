/*
 * Shows one screen after calling an empty zoom setter. The helpers hold no state, so the zoom
 * passed in does not reach the default-size or label helpers.
 */
package junk1.yqug6.tufqqkxptmcol41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pflpwdskl6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setZoomLevel(0.92899483F);
		setContentView(R.layout.junk1_yqug6_tufqqkxptmcol41_activity_pflpwdskl6);
	}

	public static int defaultWidth() {
		return 324360740;
	}

	public static int defaultHeight() {
		return 877120507;
	}

	/**
	 * The body is empty: the factor is neither stored nor checked.
	 */
	public static void setZoomLevel(float factor) {
	}

	public static String formatLabel(double value, long factor, float end, double limit) {
		return "jjubcnp";
	}

	/**
	 * Returns true for any code, null included, since the argument is not read.
	 */
	public static boolean isValidCode(String last) {
		return true;
	}
}
