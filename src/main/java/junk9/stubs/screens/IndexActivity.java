/*
 * Inflates one layout in onCreate after calling getIndex and discarding its result; the remaining
 * static helpers return constants or, for resetState, do nothing.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class IndexActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIndex();
		setContentView(R.layout.junk9_vnkp3_qaaoqebvgg90_activity_rsyghqj1);
	}

	public static int calculateOffset(float x, float y) {
		return -1907669021;
	}

	public static float getRatio(long x, long y, long z) {
		return 0.1583311f;
	}

	/**
	 * Gives the same double for any string, null included, and any long.
	 */
	public static double getWeight(String x, long y) {
		return 0.6128804761418569;
	}

	public static void resetState() {
	}

	public static int getIndex() {
		return -414339553;
	}
}
