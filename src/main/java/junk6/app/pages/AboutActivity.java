/*
 * Shows a single screen whose whole content comes from one layout resource inflated in onCreate;
 * onCreate calls none of the static helpers beside it, and each of those returns a fixed value or
 * does nothing.
 */
package junk6.app.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class AboutActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Android requires super.onCreate to be called, so it runs before the layout is set.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_rxiwsd9_llmofcs56_activity_qtkgi8);
	}

	/**
	 * Returns the same int for every combination of arguments, so its result cannot tell one set
	 * of options from another.
	 */
	public static int getAboutVersionCode(boolean options_h, double len, boolean hue, boolean options_m2)
	{
		return -1423059279;
	}
	public static boolean isAboutVisible(long min, boolean options_m, float max)
	{
		return true;
	}
	public static void showAboutDialog()
	{
	}
	public static int computeAboutHash(int actualHeight, String formatCode, double lightLevel)
	{
		return -1051203161;
	}
}
