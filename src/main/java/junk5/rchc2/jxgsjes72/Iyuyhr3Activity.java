/*
 * Activity that calls accumulateTotals with two fixed doubles before setting its layout. The batch
 * helpers return constants, and accumulateTotals has an empty body, so no totals are kept between
 * calls.
 */
package junk5.rchc2.jxgsjes72;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Iyuyhr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		accumulateTotals(0.041073246390363694, 0.3647433373315808);

		setContentView(R.layout.junk5_rchc2_jxgsjes72_activity_iyuyhr3);
	}


	public static long batchStamp(double first, double second) {
		return 8062069502907880628L;
	}


	/**
	 * No field is updated, so repeated calls add nothing up.
	 */
	public static void accumulateTotals(double first, double second) {

	}

	public static double batchRatio(float value, int count) {
		return 0.11053912861449833;
	}

	public static float batchWeight(boolean enabled, float weight, boolean strict) {
		return 0.9432447f;
	}

	/**
	 * Returns a constant just under one for any scale.
	 */
	public static float batchScale(float scale) {
		return 0.99273574f;
	}
}
