/*
 * Screen that derives a seed from fixed flags, factor and text through tokenStamp, keeps it only
 * in a local, then inflates its layout.
 */
package junk8.jruwnc9.eohbb114;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vgtxb6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final long seed = tokenStamp(false, 0.9304024F, true, "vyvmuoonse");

		setContentView(R.layout.junk8_jruwnc9_eohbb114_activity_vgtxb6);
	}

	public static long tokenStamp(boolean enabled, float initialFactor, boolean flag, String inputFor) {
		return 5170548759230905809L;
	}

	public static int pickIndex(boolean enabled, long seed, double factor, int offset) {
		return 391760286;
	}

	/**
	 * Reports every label as known, even null or empty ones.
	 */
	public static boolean isKnownName(String label) {
		return true;
	}

	/**
	 * Reports no label as blank, so an empty string also gets false.
	 */
	public static boolean isBlankText(String label) {
		return false;
	}
}
