/*
 * Activity whose onCreate calls countItems and then sets its layout. countItems and computeRatio
 * return fixed constants, so no items are counted and no ratio is computed.
 */
package junk2.gh1.ckyulksofnbly36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tsjces6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems(false, 0.6410671015207762, "lnny", 1018506655);
		setContentView(R.layout.junk2_gh1_ckyulksofnbly36_activity_tsjces6);
	}

	public static int countItems(boolean onlyEnabled, double customerId, String customerId2, int rateAmount)
	{
		return 1878973101;
	}

	public static double computeRatio(long country, boolean onlyEnabled)
	{
		return 0.43346437147853367;
	}

}
