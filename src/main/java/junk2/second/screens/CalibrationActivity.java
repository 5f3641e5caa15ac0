/*
 * The screen calls getCalibrationFactor before inflating the layout and drops the result. The
 * factor is a constant double, so the call leaves no state behind.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class CalibrationActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			getCalibrationFactor();
			setContentView(R.layout.junk2_qn3_neaavgvgwynq110_activity_cyyemu2);
		}

	public static double getCalibrationFactor() {
		return 0.38501352415184786;
	}
}
