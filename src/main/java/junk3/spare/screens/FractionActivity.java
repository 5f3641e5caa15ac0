/*
 * Calls readFraction, which returns a constant double, and then inflates its layout; no state is
 * kept.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class FractionActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readFraction();
		setContentView(R.layout.junk3_rax5_yhtdectikmmrbx25_activity_subvs8);
	}

	/**
	 * Gives the same value on each call.
	 */
	public static double readFraction() {
		return 0.19391931511217564;
	}
}
