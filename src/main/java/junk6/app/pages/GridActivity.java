/*
 * Inflates a layout in onCreate and then calls drawGrid, whose body is empty, so the screen shows
 * only what the layout defines.
 */
package junk6.app.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class GridActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_rxiwsd9_llmofcs56_activity_kkovei2);
		drawGrid(true, 0.5057284854422914d, false);
	}

	/**
	 * Nothing is drawn for any isMetric, unitFactor or magnify value.
	 */
	public static void drawGrid(boolean isMetric, double unitFactor, boolean magnify)
	{
	}
}
