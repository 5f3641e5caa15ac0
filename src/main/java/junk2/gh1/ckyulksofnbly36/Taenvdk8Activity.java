/*
 * Activity whose onCreate calls isEligible before setting its layout. isEligible always returns
 * false, formatLabel returns a fixed string, and recordNote has an empty body.
 */
package junk2.gh1.ckyulksofnbly36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Taenvdk8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEligible(false, 971919509);
		setContentView(R.layout.junk2_gh1_ckyulksofnbly36_activity_taenvdk8);
	}

	public static void recordNote(float price, String ratePline, boolean isInvoice)
	{
		
	}

	public static String formatLabel(long shipDate)
	{
		return "aedwd";
	}

	public static boolean isEligible(boolean isInvoice, int ratePline)
	{
		return false;
	}

}
