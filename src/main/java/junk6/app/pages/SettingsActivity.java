/*
 * Shows a settings screen from one layout, then calls isAutoSaveEnabled and discards its false
 * result. Each settings query returns a fixed boolean whatever its arguments, and the reset and
 * save helpers have empty bodies, so no value carries from one call to the next.
 */
package junk6.app.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class SettingsActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_rxiwsd9_llmofcs56_activity_mugmtbii12);
		isAutoSaveEnabled(0.6750712788783004d, 0.053511046724701306d, -6524421485016438543l, 0.7002531119267055d);
	}

	public static boolean isDarkModeOn(long mimeType)
	{
		return true;
	}
	/**
	 * True for any isMetric flag, isMetric2 string or unitFactor, even when isMetric is false.
	 */
	public static boolean isUnitMetric(boolean isMetric, String isMetric2, double unitFactor)
	{
		return true;
	}
	public static void resetSettings()
	{
	}
	public static boolean isAutoSaveEnabled(double range, double contrast, long fileId, double max)
	{
		return false;
	}
	public static void saveSettings(double fileId)
	{
	}
}
