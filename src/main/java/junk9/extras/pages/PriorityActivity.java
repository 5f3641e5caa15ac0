/*
 * Inflates one layout in onCreate after calling getPriority with literal arguments and discarding
 * its result.
 */
package junk9.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class PriorityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPriority("rotgho", "lkv", 1925584914713733132L, 160796665448945152L);
		setContentView(R.layout.junk9_vxl7_kttpsgahbpfrhp17_activity_acbpttomk0);
	}

	/**
	 * Ignores all four parameters and returns the same float for any input.
	 */
	public static float getPriority(String x, String y, long z, long w) {
		return .85675174f;
	}
}
