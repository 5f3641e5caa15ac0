/*
 * Calls sumWeights before setContentView; each of the three static methods returns a fixed number
 * and reads neither its parameters nor any field.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class WeightsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumWeights(-1435555266, -1544732566, 0.12502338115972955, false);
		setContentView(R.layout.junk3_pplvgc4_pwmoxabyfwmuf31_activity_ouqsbimb4);
	}

	public static int sumWeights(int retry, int state, double offset, boolean level) {
		return -632342447;
	}

	/**
	 * No rounding takes place: the same int comes back for any retry, NaN included.
	 */
	public static int roundLevel(double retry) {
		return -263110728;
	}

	public static float readWeight() {
		return 0.8737335F;
	}
}
