/*
 * Shows one layout-backed screen; before inflating it, onCreate calls getAngleThreshold and
 * discards the fixed double that comes back.
 */
package junk6.app.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class AngleThresholdActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getAngleThreshold(-1621450300, "nkiansbkt");
		
		setContentView(R.layout.junk6_rxiwsd9_llmofcs56_activity_idyuy1);
	}

	/**
	 * Returns the same constant for any formatCode2 and formatCode, including a null string.
	 */
	public static double getAngleThreshold(int formatCode2, String formatCode)
	{
		return 0.8549481546890632d;
	}
}
