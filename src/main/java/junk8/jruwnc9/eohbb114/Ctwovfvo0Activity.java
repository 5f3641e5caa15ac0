/*
 * Screen that computes a time stamp from a fixed label and ratio, drops it, then inflates its
 * layout; four more static helpers give constant answers or do nothing.
 */
package junk8.jruwnc9.eohbb114;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ctwovfvo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		timeStampOf("erwrlkfs", 0.4185251042788567);

		setContentView(R.layout.junk8_jruwnc9_eohbb114_activity_ctwovfvo0);
	}

	public static long timeStampOf(String label, double ratioKey) {
		return -3002541553090620831L;
	}

	/**
	 * Has an empty body, so any mode value, zero or negative, leaves state unchanged.
	 */
	public static void applyMode(int mode) {
	}

	/**
	 * Accepts every name, null and empty included.
	 */
	public static boolean isValidName(String nameText) {
		return true;
	}

	public static int countChoices(boolean flagA, boolean flagB, double weight) {
		return 500329788;
	}

	public static int sizeOf(String token, float scale, double ratio, long stamp) {
		return -834022253;
	}


}
