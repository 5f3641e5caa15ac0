/*
 * Calls isClosed before inflating its layout; the four static methods each return a constant and
 * share no state, so call order does not matter.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ClosedStateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isClosed(-2509465133100786576L);
		setContentView(R.layout.junk3_rax5_yhtdectikmmrbx25_activity_yooukmeqs0);
	}

	public static String formatCode(int retry, double count) {
		return "rmiaoo";
	}

	/**
	 * Builds nothing from type, flag or name; the result is always "beox".
	 */
	public static String buildPrefix(String type, float flag, String name) {
		return "beox";
	}

	public static double measureRatio(String count, String key, boolean retry) {
		return 0.5289871732287011;
	}

	/**
	 * Returns false for every offset.
	 */
	public static boolean isClosed(long offset) {
		return false;
	}
}
