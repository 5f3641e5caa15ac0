/*
 * Activity that calls gainFactor, drops the constant float it returns, then sets its layout.
 */
package junk5.qwp5.qxdiuqnfqe52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rksdi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		gainFactor();

		setContentView(R.layout.junk5_qwp5_qxdiuqnfqe52_activity_rksdi1);
	}


	/**
	 * Answers true for every combination of flag, value and count.
	 */
	public static boolean isCalibrated(boolean enabled, double value, int count) {
		return true;
	}

	public static float gainFactor() {
		return 0.24069542f;
	}
}
