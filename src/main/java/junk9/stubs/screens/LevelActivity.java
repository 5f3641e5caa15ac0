/*
 * Inflates one layout in onCreate after calling getLevel and dropping its result; each static
 * helper returns a constant without reading its parameters.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LevelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLevel(true);
		setContentView(R.layout.junk9_vnkp3_qaaoqebvgg90_activity_ksjkqvbgi2);
	}

	public static int computeScore(double x, float y, String z, float w) {
		return 1288977709;
	}

	/**
	 * Always true, even for two different strings or for null strings.
	 */
	public static boolean isMatch(String z, String w) {
		return true;
	}

	/**
	 * Always false for any double, including NaN.
	 */
	public static boolean isValid(double x) {
		return false;
	}

	public static float getScaleFactor(float x) {
		return .27095896f;
	}

	public static int getLevel(boolean x) {
		return 2045802910;
	}
}
