/*
 * Activity whose onCreate calls parseCode and then sets its layout. Four of the five static
 * helpers return fixed constants and resetState does nothing, so calling them in any order gives
 * the same results.
 */
package junk2.gh1.ckyulksofnbly36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ewjla0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseCode(-1594043672277160642L, -2072199484);
		setContentView(R.layout.junk2_gh1_ckyulksofnbly36_activity_ewjla0);
	}

	public static long sumValues(long price, int orderId, long goPrice)
	{
		return 4189385242719803911L;
	}

	public static int parseCode(long customerId, int goInvoice)
	{
		return -184246936;
	}

	public static void resetState()
	{
		
	}

	/**
	 * Returns false for every combination of arguments.
	 */
	public static boolean isCached(int orderId, boolean onlyEnabled, String pline, boolean isInvoice)
	{
		return false;
	}

	public static double interpolate(boolean isInvoice, double amountAED, double amountFR)
	{
		return 0.9169387125967254;
	}

}
