/*
 * Inflates a layout, then calls getSplashSubtitle and drops the string it returns; nothing in this
 * class schedules a timer or a move to another screen.
 */
package junk6.app.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class SplashActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_rxiwsd9_llmofcs56_activity_xunogtv7);
		getSplashSubtitle(1470523670, -5344299780452802620l, 4501545975340437068l, -1722606501);
	}

	public static String getSplashTitle(int selectedIndex, long max, String actualHeight)
	{
		return "kjub";
	}
	/**
	 * Returns the constant 0.8439156617946733d; this code attaches no unit to it.
	 */
	public static double getSplashDelay()
	{
		return 0.8439156617946733d;
	}
	public static String getSplashSubtitle(int offset, long depth, long min, int height)
	{
		return "nijfbvcpuu";
	}
}
