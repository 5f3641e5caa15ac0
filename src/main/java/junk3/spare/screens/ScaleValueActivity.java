/*
 * Calls scaleValue before inflating its layout; readCounter, countSteps and scaleValue each return
 * a constant regardless of input.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ScaleValueActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.6409200442343723);
		setContentView(R.layout.junk3_rax5_yhtdectikmmrbx25_activity_vbnnm9);
	}

	public static long readCounter() {
		return -8981077550437270014L;
	}

	/**
	 * Any delta, zero or negative, returns the same int.
	 */
	public static int countSteps(long delta) {
		return 1095410822;
	}

	public static float scaleValue(double timestamp) {
		return 0.5872986F;
	}
}
