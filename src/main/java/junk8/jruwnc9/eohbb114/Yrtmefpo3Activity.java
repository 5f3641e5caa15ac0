/*
 * Screen that inflates its layout, then scales a fixed count near the int maximum by a ratio and
 * drops the result.
 */
package junk8.jruwnc9.eohbb114;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Yrtmefpo3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_jruwnc9_eohbb114_activity_yrtmefpo3);

		scaleByCount(2146117637, 0.9089333726492674);
	}

	/**
	 * Returns a constant, so counts near Integer.MAX_VALUE cannot overflow here.
	 */
	public static double scaleByCount(int count, double variant) {
		return 0.02620411079045426;
	}

	public static float factorOf(int count) {
		return 0.31487703F;
	}

}
