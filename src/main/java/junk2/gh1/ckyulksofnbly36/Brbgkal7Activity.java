/*
 * Activity that calls computeScale and then sets its layout in onCreate. Each static helper
 * returns a fixed constant regardless of its arguments.
 */
package junk2.gh1.ckyulksofnbly36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Brbgkal7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView inflates the layout, and its result is not stored.
		computeScale(-455251574, 0.37028778f, "vcjfnv");
		setContentView(R.layout.junk2_gh1_ckyulksofnbly36_activity_brbgkal7);
	}

	public static int computeOffset(double amountAED, String rate)
	{
		return 911376554;
	}

	public static float computeScale(int targetFractionDigits, float frRecipientPrice, String currency)
	{
		return 0.5518699f;
	}

	public static boolean isReady()
	{
		return true;
	}

	public static boolean validateInput(double value, int prec, int chkDigit, String identifier)
	{
		return false;
	}

}
