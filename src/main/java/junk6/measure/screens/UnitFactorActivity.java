/*
 * Fetches the default unit factor in onCreate, discards it and inflates the layout; formatUnitName
 * returns one fixed string.
 */
package junk6.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class UnitFactorActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getDefaultUnitFactor();
		
		setContentView(R.layout.junk6_rjqwhn7_jgfingsexq113_activity_xjlti2);
	}

	/**
	 * The same string comes back for every mimeType, including null.
	 */
	public static String formatUnitName(String mimeType)
	{
		return "bftrie";
	}
	public static float getDefaultUnitFactor()
	{
		return 0.14826238f;
	}
}
