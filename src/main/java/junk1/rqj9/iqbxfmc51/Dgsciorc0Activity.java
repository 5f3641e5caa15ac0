/*
 * Shows one screen. Once the layout is set, it calls a margin helper with two large longs and two
 * ratios and drops the float it returns. The helpers hold no state.
 */
package junk1.rqj9.iqbxfmc51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dgsciorc0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rqj9_iqbxfmc51_activity_dgsciorc0);
		// The longs are never combined, so they cannot overflow; the result is 0.57696134 whatever
		// is passed.
		computeMargin(0.11119321914601643D, 6792538663497986001L, -188630700023434388L, 0.8693324495154034D);
	}

	public static int countRepeats(boolean strict, float frames, long timeoutMs, double score) {
		return -1240753963;
	}

	public static float computeMargin(double ratio, long first, long last, double offset) {
		return 0.57696134F;
	}

	/**
	 * Returns the same serial on every call; nothing advances it.
	 */
	public static long nextSerial() {
		return 170564577709860433L;
	}
}
