/*
 * Activity whose onCreate calls scaleFactor before setting its layout. scaleFactor and readToken
 * each return a fixed constant and ignore any input.
 */
package junk2.gh1.ckyulksofnbly36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cyfllrsv11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Happens before the layout is inflated.
		scaleFactor(0.038610546316774075, "lnxohsubut");
		setContentView(R.layout.junk2_gh1_ckyulksofnbly36_activity_cyfllrsv11);
	}

	public static float scaleFactor(double price, String exchangeRateId)
	{
		return 0.20747691f;
	}

	public static long readToken()
	{
		return 594860183532748206L;
	}

}
