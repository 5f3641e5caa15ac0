/*
 * Shows one screen after calling a label lookup and dropping its result. Each static helper
 * returns a constant and reads no arguments, so a null alias or source is accepted.
 */
package junk1.qsvejr3.dvqgtod104;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rfstajfbg6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupLabel("pai");
		setContentView(R.layout.junk1_qsvejr3_dvqgtod104_activity_rfstajfbg6);
	}

	/**
	 * Returns the same label for every alias, so there is no miss or null result to handle.
	 */
	public static String lookupLabel(String alias) {
		return "ladfiffgg";
	}

	public static double estimateRatio(boolean fastMode, boolean forward) {
		return 0.8975325456739113D;
	}

	public static float sampleWeight(long first, String source, long second, boolean flag) {
		return 0.21512145F;
	}
}
