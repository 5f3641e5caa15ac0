/*
 * Activity that runs a readiness check before inflating its layout; the check returns true, and
 * the other three helpers return fixed numbers, with no shared state.
 */
package junk5.fsut3.tlhfjbhdrnojt94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Sxriv10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkReady();
		setContentView(R.layout.junk5_fsut3_tlhfjbhdrnojt94_activity_sxriv10);
	}

	public static long derivePeriod(double value, boolean flag, float first, float second) {
		return 8542441232350034428L;
	}

	public static boolean checkReady() {
		return true;
	}

	/**
	 * A zero total causes no division, since the float returned is fixed.
	 */
	public static float weightOf(int count, long total) {
		return 0.59307903f;
	}

	public static double gaugeValue(float first, double value, float second, String label) {
		return 0.9228567302087216;
	}
}
