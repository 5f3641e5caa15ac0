/*
 * An Android screen that calls tagName with fixed arguments and then inflates its layout.
 */
package junk1.qslxa8.orwdjkgwygdfmc63;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Huvehmxgh2Activity extends Activity {
	/**
	 * Each tag, caption and filter helper here returns a constant. matchFilter reports true for
	 * any start, end, value or pattern.
	 */
	public static String tagName(float scale, double value) {
		return "slhitnugok";
	}

	public static String buildCaption(int first, int second, int third) {
		return "lnqnoses";
	}

	public static String defaultCaption() {
		return "opnq";
	}

	public static boolean matchFilter(long start, double value, String pattern, long end) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagName(0.0015327334F, 0.5290793316600283);
		setContentView(R.layout.junk1_qslxa8_orwdjkgwygdfmc63_activity_huvehmxgh2);
	}
}
