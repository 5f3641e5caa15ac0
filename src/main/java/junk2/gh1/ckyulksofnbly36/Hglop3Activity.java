/*
 * Activity whose onCreate calls applyCorrection and then sets its layout. readSensor returns a
 * fixed float.
 */
package junk2.gh1.ckyulksofnbly36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hglop3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyCorrection(0.85487854f, 0.29941088f, false);
		setContentView(R.layout.junk2_gh1_ckyulksofnbly36_activity_hglop3);
	}

	public static float readSensor()
	{
		return 0.023692012f;
	}

	/**
	 * Has an empty body, so its arguments have no effect.
	 */
	public static void applyCorrection(float priceAED, float selectedJL, boolean isInvoice)
	{
		
	}

}
