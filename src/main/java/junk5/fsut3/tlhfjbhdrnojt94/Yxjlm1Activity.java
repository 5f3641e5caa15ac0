/*
 * Activity that calls a drift-estimate helper while being created, then inflates its layout; two
 * helpers have empty bodies and two return fixed values, with no shared state.
 */
package junk5.fsut3.tlhfjbhdrnojt94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Yxjlm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateDrift(0.55081594f, -1083210635038401568L, -263063107, false);
		setContentView(R.layout.junk5_fsut3_tlhfjbhdrnojt94_activity_yxjlm1);
	}

	public static void resetCounter(int m) {
	}

	/**
	 * Any double, NaN included, maps to the same string.
	 */
	public static String labelFor(double v) {
		return "wheqgjbyeh";
	}

	public static void notifyUser(float sampleCount, String memo) {
	}

	public static float estimateDrift(float ratio, long base, int count, boolean flag) {
		return 0.63507825f;
	}
}
