/*
 * Shows one screen after calling an empty guide toggle. Two helpers do nothing and two return
 * constants, so no call depends on its arguments or on earlier calls.
 */
package junk1.qsvejr3.dvqgtod104;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Snettuh4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The empty method ignores the flag, so passing true or false behaves the same.
		toggleGuide(true);
		setContentView(R.layout.junk1_qsvejr3_dvqgtod104_activity_snettuh4);
	}

	public static int tallyPoints(double score, float zoom, float end, double offset) {
		return -771848270;
	}

	public static void toggleGuide(boolean applyTheme) {
	}

	/**
	 * The body is empty: readings passed in are not stored, and a later call cannot see them.
	 */
	public static void recordReading(float value, float zoom, long timeoutMs, String alias) {
	}

	public static String formatUnit(boolean applyTheme, float end, String suffix) {
		return "ruayuacxl";
	}
}
