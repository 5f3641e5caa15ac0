/*
 * Activity that inflates its layout and then calls a peak-summing helper; all five static helpers
 * return constants, four of them reading none of their arguments and one taking no arguments.
 */
package junk5.fsut3.tlhfjbhdrnojt94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xpgos7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fsut3_tlhfjbhdrnojt94_activity_xpgos7);
		sumPeaks(0.4391092690622176, "lnxbxft", 3299929919165520008L);
	}

	public static boolean isActive() {
		return true;
	}

	/**
	 * Returns true for any input, including null text.
	 */
	public static boolean matchesCriteria(float epos, int esize, String epcount, long esum) {
		return true;
	}

	public static double sumPeaks(double x, String y, long z) {
		return 0.6994623107358726;
	}

	public static boolean verifyBounds(float value, int first, boolean flag, int second) {
		return true;
	}

	public static long lookupSerial(boolean flag, String first, String second) {
		return 483392670409204865L;
	}
}
