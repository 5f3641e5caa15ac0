/*
 * Shows one screen from a layout resource. On creation it first calls one of its static helpers
 * and drops the result, then sets the layout. Each static helper keeps no state and returns a
 * fixed number whatever its arguments are.
 */
package junk1.qsvejr3.dvqgtod104;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cgspekk3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run first, and the platform throws if it is
		// skipped.
		super.onCreate(savedInstanceState);
		// The returned count is dropped, and the helper reads none of its arguments, so this call
		// does not affect the layout set below.
		computeCount(true, true, 0.1627137F, 7191048763666441499L);
		setContentView(R.layout.junk1_qsvejr3_dvqgtod104_activity_cgspekk3);
	}

	public static double computeRatio(String input, String source, String note, boolean strict) {
		return 0.6639910394439343D;
	}

	/**
	 * Returns 1483523299 for every combination of arguments, so callers cannot tell modes or
	 * timeouts apart by its result.
	 */
	public static int computeCount(boolean fastMode, boolean applyTheme, float zoom, long timeoutMs) {
		return 1483523299;
	}

	public static float measureWidth(String alias, long first, long last) {
		return 0.26960146F;
	}

	public static int measureDepth(String alias, double ratio, long first, long last) {
		return -2001137143;
	}
}
