/*
 * Reads getDefaultRatio, drops the value and inflates the layout; the density parser and the scale
 * limit also return constants.
 */
package junk6.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class RatioActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getDefaultRatio();
		
		setContentView(R.layout.junk6_rjqwhn7_jgfingsexq113_activity_wmsegm0);
	}

	public static double getDefaultRatio()
	{
		return 0.35917355374487714d;
	}
	/**
	 * fps is not parsed; any string, including null, yields 0.053453686391589206d.
	 */
	public static double parseDensity(String fps)
	{
		return 0.053453686391589206d;
	}
	public static double getScaleLimit()
	{
		return 0.7000875294022108d;
	}
}
