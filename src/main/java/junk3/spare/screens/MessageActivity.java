/*
 * Calls logMessage before inflating its layout; logMessage has an empty body, so nothing is
 * written anywhere.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class MessageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMessage(0.9020556363027932, 0.16751313F, "wungkbcdfu");
		setContentView(R.layout.junk3_rax5_yhtdectikmmrbx25_activity_hafsyry5);
	}

	/**
	 * Accepts a null count without effect.
	 */
	public static void logMessage(double level, float ratio, String count) {
	}
}
