/*
 * Activity that runs an acceptance check before inflating its layout; the check always passes, and
 * the unit helper always returns one fixed string.
 */
package junk5.fbghwb5.vvoroxrdlkdiv34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tltlyc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAcceptable(-1146371321, 0.10692999264478564, -1277928377, 0.3930994683023571);
		setContentView(R.layout.junk5_fbghwb5_vvoroxrdlkdiv34_activity_tltlyc1);
	}

	public static boolean isAcceptable(int first, double firstRatio, int second, double secondRatio) {
		return true;
	}

	/**
	 * The unit argument is not read.
	 */
	public static String normalizeUnit(String unit) {
		return "iriigos";
	}
}
