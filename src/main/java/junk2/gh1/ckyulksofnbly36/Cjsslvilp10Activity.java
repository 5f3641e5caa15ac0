/*
 * Activity that sets its layout and then calls computeTimestamp in onCreate. The helpers return
 * fixed constants, and logEvent has an empty body, so no state changes.
 */
package junk2.gh1.ckyulksofnbly36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cjsslvilp10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gh1_ckyulksofnbly36_activity_cjsslvilp10);
		// Called after the layout is set. It yields the same long whatever customer, amount or
		// month count is passed.
		computeTimestamp(-3003532587291706091L, 2633466219967054784L, true, 553390030);
	}

	public static long computeTimestamp(long customerId, long amountAED, boolean onlyEnabled, int months)
	{
		return 5014180248976610165L;
	}

	public static boolean isActive()
	{
		return false;
	}

	public static void logEvent(long fractionDigits, long shippingDate, String ratePline)
	{
		
	}

	public static int hashValue(long price)
	{
		return -192061256;
	}

}
