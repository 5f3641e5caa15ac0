/*
 * Displays one screen from a layout resource after onCreate calls isAreaValid and discards its
 * answer; the other static helpers return a fixed label and factor or, for logAreaResult, do
 * nothing.
 */
package junk6.app.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class AreaActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		isAreaValid(0.6090943f, 0.2274496f, "gjydvl", false);
		
		setContentView(R.layout.junk6_rxiwsd9_llmofcs56_activity_jnespy9);
	}

	public static String getAreaLabel(String centerX, int actualWidth, long mimeType, double contrast)
	{
		return "sgdojqbfk";
	}
	public static float getAreaFactor(double height, long fileId, int offset, float baseValue)
	{
		return 0.67131007f;
	}
	/**
	 * Empty body, so nothing is recorded for any arguments.
	 */
	public static void logAreaResult(long min, int sessionId, String len, float center)
	{
	}
	/**
	 * True whatever width, len, options_h (even null) or height are passed, so no input is ever
	 * rejected.
	 */
	public static boolean isAreaValid(float width, float len, String options_h, boolean height)
	{
		return true;
	}
}
