/*
 * Inflates its layout, then calls isPermissionGranted, which always reports false, and drops the
 * result.
 */
package junk6.app.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class PermissionActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_rxiwsd9_llmofcs56_activity_runmsamxg4);
		isPermissionGranted();
	}

	/**
	 * Returns false without querying any system permission state.
	 */
	public static boolean isPermissionGranted()
	{
		return false;
	}
}
