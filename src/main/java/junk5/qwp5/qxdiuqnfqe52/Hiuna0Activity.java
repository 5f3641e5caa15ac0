/*
 * Activity that inflates its layout first and only then calls densityValue, dropping the constant
 * it returns; each static helper here returns a fixed literal and reads none of its arguments.
 */
package junk5.qwp5.qxdiuqnfqe52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hiuna0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_qwp5_qxdiuqnfqe52_activity_hiuna0);

		// Runs after setContentView, so the view hierarchy already exists; the returned double is
		// not stored.
		densityValue();
	}


	public static double ratioFor(float value, boolean enabled) {
		return 0.18562930975368774;
	}

	public static int defaultCode() {
		return 916467213;
	}

	public static boolean isEnabled() {
		return false;
	}

	/**
	 * Returns the same negative long for any base, including zero.
	 */
	public static long offsetFor(long base) {
		return -5463119289434985605L;
	}

	public static double densityValue() {
		return 0.2382640732376169;
	}
}
