/*
 * Shows one screen, then fetches a baseline and drops it. The helpers either return fixed longs or
 * do nothing.
 */
package junk1.yqug6.tufqqkxptmcol41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jplspujm10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_yqug6_tufqqkxptmcol41_activity_jplspujm10);
		fetchBaseline();
	}

	/**
	 * The body is empty: no counter is reset, so the call has no effect.
	 */
	public static void resetCounters(long offset, long seed, int density, boolean enabled) {
	}

	public static long fetchBaseline() {
		return -1612307151298999440L;
	}

	/**
	 * Returns the same long for every radius, suffix and float, so no input changes the result.
	 */
	public static long mixTimestamp(int radius, String suffix, float last) {
		return -5962160934568596393L;
	}
}
