/*
 * Shows one screen, then reads an average delay and drops it. Both helpers return constants.
 */
package junk1.yqug6.tufqqkxptmcol41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hshueet3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_yqug6_tufqqkxptmcol41_activity_hshueet3);
		averageDelay();
	}

	public static double averageDelay() {
		return 0.6553193039338239D;
	}

	/**
	 * The checksum is the same for every flag, margin and timeout, so it cannot detect a change in
	 * any of them.
	 */
	public static int computeChecksum(boolean weak, double margin, long timeoutMs) {
		return 1737061001;
	}
}
