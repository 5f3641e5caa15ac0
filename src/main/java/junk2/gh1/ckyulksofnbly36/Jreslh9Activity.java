/*
 * Activity whose onCreate calls mixSeed before setting its layout. packTime and mixSeed each
 * return a fixed long, so the hour, minute and shipDate inputs never change the result.
 */
package junk2.gh1.ckyulksofnbly36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jreslh9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSeed(0.438818737153271, 2603533819129570351L);
		setContentView(R.layout.junk2_gh1_ckyulksofnbly36_activity_jreslh9);
	}

	public static long packTime(long countryId, int hour, int minute)
	{
		return -8037684714860828621L;
	}

	public static long mixSeed(double amountAED, long shipDate)
	{
		return 3839047847561150288L;
	}

}
