/*
 * Shows one screen after reading a page title and then dropping it; the title is never set on the
 * activity.
 */
package junk1.yqug6.tufqqkxptmcol41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pprbhp7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageTitle();
		setContentView(R.layout.junk1_yqug6_tufqqkxptmcol41_activity_pprbhp7);
	}

	public static String pageTitle() {
		return "wrtxri";
	}

	/**
	 * Returns the same step count for any delta and density, zero included.
	 */
	public static int countSteps(double delta, int density) {
		return 321575296;
	}

	public static float scoreBlend(long seed, String alias, long attempts, float margin) {
		return 0.87741756F;
	}

	/**
	 * Returns one fixed string whatever timeout and retry counts are passed.
	 */
	public static String buildSummary(int timeoutMs, int retries) {
		return "qietth";
	}
}
