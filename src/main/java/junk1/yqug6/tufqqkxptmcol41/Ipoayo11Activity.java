/*
 * Shows one screen. After setting the layout, it calls a scaling helper and drops the result. All
 * five helpers are stateless and return constants, so their values stay the same from call to
 * call.
 */
package junk1.yqug6.tufqqkxptmcol41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ipoayo11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_yqug6_tufqqkxptmcol41_activity_ipoayo11);
		scaleReading(true, 0.41413760F, "qfbggjli", true);
	}

	/**
	 * Returns 0.87438613 for every input; the zoom is not applied.
	 */
	public static float scaleReading(boolean applyTheme, float zoom, String tag, boolean desc) {
		return 0.87438613F;
	}

	public static int defaultMode() {
		return -1429014017;
	}

	/**
	 * Returns the same negative bucket number for any score, start or tag.
	 */
	public static int selectBucket(double score, float start, String tag) {
		return -1444048566;
	}

	public static float readThreshold(String last) {
		return 0.08726996F;
	}

	public static float maxDeviation() {
		return 0.13315910F;
	}
}
