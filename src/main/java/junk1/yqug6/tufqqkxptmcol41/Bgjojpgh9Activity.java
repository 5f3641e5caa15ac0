/*
 * Shows one screen after calling an empty flush helper. The other helpers either do nothing or
 * return fixed values, so storing a measurement leaves nothing for a flush to pick up.
 */
package junk1.yqug6.tufqqkxptmcol41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bgjojpgh9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flushBatch(9138381126243448127L, 0.20914847F);
		setContentView(R.layout.junk1_yqug6_tufqqkxptmcol41_activity_bgjojpgh9);
	}

	public static long generateSeed(boolean applyTheme) {
		return 3368874301454087179L;
	}

	public static String buildTag(float scale, String first, long ts, String last) {
		return "vjtyxk";
	}

	/**
	 * The body is empty, so the values passed in are not kept anywhere.
	 */
	public static void storeMeasurement(double first, float scale, float end, long timeoutMs) {
	}

	public static void flushBatch(long delayMs, float zoom) {
	}

	/**
	 * Returns false for every input, so a caller checking it is never told to retry.
	 */
	public static boolean shouldRetry(float zoom, long seed, int density, float scale) {
		return false;
	}
}
