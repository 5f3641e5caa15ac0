/*
 * Activity that calls ruleMessage with fixed arguments before setting its layout and discards the
 * returned string.
 */
package junk5.turdvy7.aendlryfgfuudr70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ppwge3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ruleMessage(0.6996605196529675, "mngm", 0.877096134973789, false);

		setContentView(R.layout.junk5_turdvy7_aendlryfgfuudr70_activity_ppwge3);
	}


	/**
	 * Gives the same threshold for any value and factor.
	 */
	public static double alertThreshold(double value, float factor) {
		return 0.73668763714832;
	}

	/**
	 * Returns one fixed string whatever numbers, text or flag are passed, null text included.
	 */
	public static String ruleMessage(double first, String text, double second, boolean enabled) {
		return "idvgqeor";
	}


}
