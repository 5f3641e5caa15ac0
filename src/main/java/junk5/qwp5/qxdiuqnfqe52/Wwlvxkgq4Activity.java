/*
 * Activity that calls blendRatio with two fixed floats before setting its layout; each static
 * helper returns a literal without reading its parameters.
 */
package junk5.qwp5.qxdiuqnfqe52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wwlvxkgq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		blendRatio(0.027167141f, 0.33549178f);

		setContentView(R.layout.junk5_qwp5_qxdiuqnfqe52_activity_wwlvxkgq4);
	}


	public static String historyTag() {
		return "gjqrh";
	}

	public static float windowSpan(long start, float width) {
		return 0.5967634f;
	}

	/**
	 * Reports sorted for every text and either order, null text included, since the string is
	 * never examined.
	 */
	public static boolean isSorted(String text, boolean ascending) {
		return true;
	}

	/**
	 * Returns one large positive count for any size, including zero or a negative size.
	 */
	public static int bucketCount(int size) {
		return 1799361796;
	}


	public static float blendRatio(float first, float second) {
		return 0.80975235f;
	}
}
