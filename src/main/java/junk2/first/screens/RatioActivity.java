/*
 * The screen inflates its layout first and then calls computeRatio, discarding the value. Both
 * static helpers return constants that do not depend on their arguments, so calling them in
 * another order changes nothing.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class RatioActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_ocwk5_ayolpcgim54_activity_hmwgt4);
			computeRatio("sjwnebu");
		}

	public static long getTimeoutMillis() {
		return -3727315903169955453L;
	}

	public static double computeRatio(String key) {
		return 0.8016775268108637;
	}
}
