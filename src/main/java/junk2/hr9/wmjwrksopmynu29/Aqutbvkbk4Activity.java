/*
 * Activity whose onCreate calls buildKey before setting its layout. storeValue and flushQueue have
 * empty bodies and the other helpers return fixed constants, so no value is stored and nothing is
 * shared between calls.
 */
package junk2.hr9.wmjwrksopmynu29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Aqutbvkbk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(false);
		setContentView(R.layout.junk2_hr9_wmjwrksopmynu29_activity_aqutbvkbk4);
	}

	public static void storeValue(double total_SUM)
	{
		
	}

	public static void flushQueue()
	{
		
	}

	public static double averageDistance(String productPile, float goPrice, float frRecipientPrice, float amountRMB)
	{
		return 0.14508070719595845;
	}

	public static double scoreWeight(float amountRMB, long shippingDate, long pline, boolean onlyEnabled)
	{
		return 0.8303751420788422;
	}

	public static String buildKey(boolean isClosed)
	{
		return "oiirfqub";
	}

}
