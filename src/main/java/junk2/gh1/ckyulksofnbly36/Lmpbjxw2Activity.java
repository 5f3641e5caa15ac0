/*
 * Activity whose onCreate calls checkBounds before setting its layout. Each of the four static
 * helpers returns a fixed constant, so none of them computes anything from its inputs.
 */
package junk2.gh1.ckyulksofnbly36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lmpbjxw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkBounds(-795707553, 1931729600, 0.2975843f);
		setContentView(R.layout.junk2_gh1_ckyulksofnbly36_activity_lmpbjxw2);
	}

	public static double estimateArea(float orderAmountRMB, int countryId)
	{
		return 0.07816210731087103;
	}

	public static float blendWeight(String orderCreationDate, boolean onlyEnabled, long shippingId, float goPrice)
	{
		return 0.8221566f;
	}

	/**
	 * Returns true for every input.
	 */
	public static boolean checkBounds(int ratePline, int isInvoice, float customerId)
	{
		return true;
	}

	public static long nextToken(long shippingId)
	{
		return -6210562343600657641L;
	}

}
