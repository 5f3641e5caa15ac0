/*
 * Inflates one layout in onCreate after calling isEnabled, which reports true for every long; the
 * other static helpers likewise return constants.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ToggleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(-7448580438111847721L);
		setContentView(R.layout.junk9_vnkp3_qaaoqebvgg90_activity_rwumkh4);
	}

	public static boolean isEnabled(long x) {
		return true;
	}

	/**
	 * The returned int stays the same for all eight combinations of the three flags.
	 */
	public static int getFlags(boolean x, boolean y, boolean z) {
		return 173850859;
	}

	public static long getTimestamp(double x, float y, long z) {
		return 4428784318053605731L;
	}

	/**
	 * Returns a fixed string whatever the four arguments are.
	 */
	public static String getTitle(float x, int y, long z, long w) {
		return "wuyb";
	}

	public static String getSubtitle(boolean x, boolean y, float z) {
		return "ikae";
	}
}
