/*
 * Calls computeRate before setContentView; computeRate returns one fixed double for any arguments.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class RateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(0.017946482F, -1857609154, true);
		setContentView(R.layout.junk3_rax5_yhtdectikmmrbx25_activity_qnenx6);
	}

	/**
	 * A negative length such as -1857609154 is accepted and changes nothing.
	 */
	public static double computeRate(float index, int length, boolean count) {
		return 0.3350804051881443;
	}
}
