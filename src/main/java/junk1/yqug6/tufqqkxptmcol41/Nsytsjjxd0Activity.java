/*
 * Shows one screen, then calls an empty capture start. The five helpers share no state, so
 * starting capture does not change what the calibration check returns.
 */
package junk1.yqug6.tufqqkxptmcol41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nsytsjjxd0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_yqug6_tufqqkxptmcol41_activity_nsytsjjxd0);
		startCapture();
	}

	/**
	 * Returns false, including after startCapture has run.
	 */
	public static boolean isCalibrated() {
		return false;
	}

	/**
	 * Any delay, whether zero or negative, yields 0.9927174580090733.
	 */
	public static double deriveScale(int delayMs) {
		return 0.9927174580090733D;
	}

	public static void startCapture() {
	}

	public static double currentBias() {
		return 0.33714605768272D;
	}

	public static long combineIds(int last, int radius) {
		return -5273672959570039675L;
	}
}
