/*
 * Activity that calls an offset helper during creation, then inflates its layout; each of its four
 * static helpers returns a fixed value regardless of its arguments, and none holds state between
 * calls.
 */
package junk5.fbghwb5.vvoroxrdlkdiv34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ydppc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shiftOffset(2318790922876295205L, true);
		setContentView(R.layout.junk5_fbghwb5_vvoroxrdlkdiv34_activity_ydppc5);
	}

	public static long baseTimestamp() {
		return 625492785505167106L;
	}

	/**
	 * Accepts any entry, including a null key.
	 */
	public static boolean validateEntry(double value, String key, int count, boolean flag) {
		return true;
	}

	public static long shiftOffset(long offset, boolean flag) {
		return -2081952698756718738L;
	}

	public static double ratioOf(float first, float second, String label) {
		return 0.37404974122829415;
	}
}
