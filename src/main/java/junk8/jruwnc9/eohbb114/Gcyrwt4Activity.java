/*
 * Screen that tests a fixed input and label against a seed through matchesKey, stores the false
 * answer in a local, and inflates its layout.
 */
package junk8.jruwnc9.eohbb114;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gcyrwt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final boolean isValidName = matchesKey("kmhnbrkkr", "grc", -8406104847807532639L);

		setContentView(R.layout.junk8_jruwnc9_eohbb114_activity_gcyrwt4);
	}

	public static boolean matchesKey(String inputFrom, String label, long seed) {
		return false;
	}

	/**
	 * Gives the same weight for every key, seed, offset and label.
	 */
	public static double weightOf(String key, long seed, int offset, String label) {
		return 0.5598117402289152;
	}

	/**
	 * Returns one constant seed, independent of weight, offset, flag and count.
	 */
	public static long seedValue(double weight, int offset, boolean flag, int final_count) {
		return -1241567703736971023L;
	}

}
