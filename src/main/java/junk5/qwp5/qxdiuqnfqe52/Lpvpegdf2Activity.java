/*
 * Activity that calls scaleOffset before setting its layout and discards the result; all four
 * static helpers return constants that do not depend on their inputs.
 */
package junk5.qwp5.qxdiuqnfqe52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lpvpegdf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleOffset(0.3603261568470886);

		setContentView(R.layout.junk5_qwp5_qxdiuqnfqe52_activity_lpvpegdf2);
	}


	/**
	 * Reports true for every long, so it never rejects a value.
	 */
	public static boolean isValid(long value) {
		return true;
	}

	public static int scaleOffset(double scale) {
		return -1017411901;
	}

	/**
	 * Returns the same short string whatever flag, value or time is passed.
	 */
	public static String formatSample(boolean rounded, double value, long time) {
		return "ityh";
	}


	public static String sampleTag() {
		return "ickfsfp";
	}
}
