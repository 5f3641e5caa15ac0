/*
 * An Android screen that calls resetState, whose body is empty, and then inflates its layout. The
 * other static helpers return constants and ignore every argument.
 */
package junk1.mw0.lmgffuf62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cnuxsv1Activity extends Activity {
	/**
	 * Returns the same long no matter which doubles or base are passed in.
	 */
	public static long computeOffset(double first, double second, long base) {
		return -1046213900311313176L;
	}

	public static String formatLabel(long start, float scale, long end) {
		return "jhqjlvboc";
	}

	public static float scaleFactor(boolean enabled, int width, int height, boolean inverted) {
		return 0.39785492F;
	}

	public static void resetState() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk1_mw0_lmgffuf62_activity_cnuxsv1);
	}
}
