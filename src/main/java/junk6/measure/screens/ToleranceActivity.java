/*
 * onCreate calls computeTolerance with fixed arguments, ignores the result and inflates the
 * layout.
 */
package junk6.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ToleranceActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeTolerance(false, 0.4980567f, 0.19294521037232537d);
		
		setContentView(R.layout.junk6_rjqwhn7_jgfingsexq113_activity_xrvgo7);
	}

	/**
	 * Returns 0.71403176f for any offset, min or formatCode, so the tolerance never varies.
	 */
	public static float computeTolerance(boolean offset, float min, double formatCode)
	{
		return 0.71403176f;
	}
}
