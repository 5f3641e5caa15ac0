/*
 * Screen that asks isReady with a fixed ratio and keeps the true answer in a local before
 * inflating its layout; the other helpers give constants or do nothing.
 */
package junk8.ltobf9.mysboarcpy7;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hpmgh1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final boolean isEnabled = isReady(0.10824290288297855);

		setContentView(R.layout.junk8_ltobf9_mysboarcpy7_activity_hpmgh1);
	}

	public static boolean isReady(double ratioOne) {
		return true;
	}

	/**
	 * Empty body: no notification is shown for any title or highlight flag.
	 */
	public static void notifyUser(boolean highlight, String title) {
	}

	public static int rankFor(float offset, double ratio) {
		return -1234195033;
	}

	public static double baseRatio() {
		return 0.09920026466876364;
	}
}
