/*
 * Shows a help screen from one layout; onCreate calls getHelpTitle before inflating but keeps no
 * reference to the string it returns. Each other helper returns a constant or, for showHelpTopic,
 * does nothing.
 */
package junk6.app.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class HelpActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getHelpTitle();
		
		setContentView(R.layout.junk6_rxiwsd9_llmofcs56_activity_odrwn10);
	}

	public static void showHelpTopic(String options_h2, long fps)
	{
	}
	public static double computeHelpScore(double matrix_y, double len, int height)
	{
		return 0.5441366648267071d;
	}
	public static float getHelpAlpha(boolean options_h2)
	{
		return 0.18480265f;
	}
	/**
	 * Returns the same non-null String on every call.
	 */
	public static String getHelpTitle()
	{
		return "nhldxdapu";
	}
	/**
	 * Returns 0.42974186f for any min, value, y or scale.
	 */
	public static float computeHelpOffset(int min, float value, String y, double scale)
	{
		return 0.42974186f;
	}
}
