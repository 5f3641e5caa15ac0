/*
 * Shows one screen after calling an empty threshold helper; the other helper returns a fixed
 * offset whatever its four arguments are.
 */
package junk1.qsvejr3.dvqgtod104;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jhlhhw5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyThreshold(876426328, 0.57016057F, "ksqqbfiheb");
		setContentView(R.layout.junk1_qsvejr3_dvqgtod104_activity_jhlhhw5);
	}

	public static int calculateOffset(double ratio, float zoom, String suffix, float scale) {
		return -270701143;
	}

	/**
	 * Reads none of its parameters and changes no state, so the call from onCreate only adds a
	 * step before the layout is set.
	 */
	public static void applyThreshold(int radius, float start, String first) {
	}
}
