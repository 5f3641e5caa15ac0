/*
 * Calls scaleFactor with a fixed light level and discards the float before inflating its layout;
 * the session id, ratio reader and offset getter each return a constant.
 */
package junk6.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ScaleFactorActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		scaleFactor(0.16684811739000915d);
		
		setContentView(R.layout.junk6_rjqwhn7_jgfingsexq113_activity_fklxssxkv6);
	}

	public static long getSessionId()
	{
		return 2320497083505230241l;
	}
	/**
	 * Returns 0.9299201f for every lightLevel.
	 */
	public static float scaleFactor(double lightLevel)
	{
		return 0.9299201f;
	}
	/**
	 * options_m is not read; any string, null included, gives 0.39982533f.
	 */
	public static float readRatio(String options_m)
	{
		return 0.39982533f;
	}
	public static float getOffset()
	{
		return 0.44206667f;
	}
}
