/*
 * Shows one screen, then calls a threshold helper and drops its fixed float result.
 */
package junk1.yqug6.tufqqkxptmcol41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Aapfyikc4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_yqug6_tufqqkxptmcol41_activity_aapfyikc4);
		pickThreshold(false);
	}

	/**
	 * The flag is not read; true and false both give 0.2327801.
	 */
	public static float pickThreshold(boolean active) {
		return 0.2327801F;
	}
}
