/*
 * Screen that derives a stamp from a fixed gamma, factor and flag, holds it only in a local, then
 * inflates its layout; the other helpers return constants or do nothing.
 */
package junk8.ltobf9.mysboarcpy7;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xvkshh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final long stamp = stampFromRatio(0.7660344F, 0.47213525F, false);

		setContentView(R.layout.junk8_ltobf9_mysboarcpy7_activity_xvkshh5);
	}

	public static void reset() {
	}

	public static long fallbackStamp() {
		return -3402208498111212356L;
	}

	/**
	 * Returns a large negative constant for every input, different from the one fallbackStamp
	 * gives.
	 */
	public static long stampFromRatio(float gamma, float factor, boolean value) {
		return -9138324188256854357L;
	}

	public static float scoreOf(long seed, String nameToken, long stamp) {
		return 0.86753726F;
	}

}
