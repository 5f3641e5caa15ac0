/*
 * Calls isAccepted before inflating its layout; both static methods ignore their arguments and
 * return constants.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class AcceptanceActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAccepted(0.1463096901564609, 0.2255457F, 7920425129041872264L);
		setContentView(R.layout.junk3_rax5_yhtdectikmmrbx25_activity_xsgdkwg3);
	}

	/**
	 * True for any amount, delta and enabled, so no input is ever rejected.
	 */
	public static boolean isAccepted(double amount, float delta, long enabled) {
		return true;
	}

	/**
	 * Here ratio is a String; null or any text gives the same double.
	 */
	public static double computeWeight(long amount, String ratio, double retry) {
		return 0.09752292761563697;
	}
}
