/*
 * Activity that calls a static helper returning a fixed float during creation, then inflates its
 * layout; no state is kept.
 */
package junk5.fbghwb5.vvoroxrdlkdiv34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Flvlg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchRatio();
		setContentView(R.layout.junk5_fbghwb5_vvoroxrdlkdiv34_activity_flvlg0);
	}

	/**
	 * Seed, key and ratio are not read.
	 */
	public static long deriveKey(long seed, String key, double ratio) {
		return -7775625428962634676L;
	}

	public static float fetchRatio() {
		return 0.53444695f;
	}
}
