/*
 * An Android screen that calls doubleScale with a fixed value and then inflates its layout.
 */
package junk1.qslxa8.orwdjkgwygdfmc63;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lfqtdctct1Activity extends Activity {
	/**
	 * sampleRate, thresholdFor and shareRatio return constants regardless of count, name, prefix,
	 * suffix, flag or amount.
	 */
	public static float sampleRate(int count, String name) {
		return 0.53249055F;
	}

	public static float thresholdFor(String prefix, double value, String suffix) {
		return 0.6049719F;
	}

	/**
	 * Returns the same double whatever value is passed, so the result never depends on value.
	 */
	public static double doubleScale(double value) {
		return 0.6670495875429093;
	}

	public static double shareRatio(boolean enabled, float amount) {
		return 0.7816957185884089;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doubleScale(0.14939443672714448);
		setContentView(R.layout.junk1_qslxa8_orwdjkgwygdfmc63_activity_lfqtdctct1);
	}
}
