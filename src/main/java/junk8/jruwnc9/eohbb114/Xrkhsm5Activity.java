/*
 * Screen that inflates its layout and then converts a fixed stamp to a ratio it drops.
 */
package junk8.jruwnc9.eohbb114;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xrkhsm5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_jruwnc9_eohbb114_activity_xrkhsm5);

		ratioFromStamp(-5317420632190869117L);
	}

	public static float ratioFromStamp(long stamp) {
		return 0.9657818F;
	}

	/**
	 * Reports every stamp and value as in range, including negative or NaN values.
	 */
	public static boolean isInRange(long stamp, float valueFor) {
		return true;
	}
}
