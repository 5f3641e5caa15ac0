/*
 * Shows one screen. After the layout is set, it calls a status helper and drops the string it
 * returns. None of the helpers reads its arguments.
 */
package junk1.yqug6.tufqqkxptmcol41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Eyrsrl1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_yqug6_tufqqkxptmcol41_activity_eyrsrl1);
		describeStatus("pmpar", 0.22509772F, 0.8909696295021853D);
	}

	/**
	 * The body is empty, so no listener is called and nothing is kept.
	 */
	public static void notifyListener(float count, int frames, String first, boolean flag) {
	}

	/**
	 * Returns 0.99589795 whatever name, attempts or score is passed, so zero or negative attempts
	 * are accepted.
	 */
	public static float normalizeInput(String name, long attempts, double score) {
		return 0.99589795F;
	}

	public static String describeStatus(String first, float ratio, double limit) {
		return "tmvvtphyri";
	}
}
