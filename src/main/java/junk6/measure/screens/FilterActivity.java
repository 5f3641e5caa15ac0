/*
 * Runs applyFilter with fixed arguments before inflating the layout; because applyFilter is empty,
 * that call changes nothing, and the checksum and width helpers return constants.
 */
package junk6.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class FilterActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		applyFilter(0.64489955f, -2812395658968613184l, 0.3068663f, 0.5499558200274647d);
		setContentView(R.layout.junk6_rjqwhn7_jgfingsexq113_activity_fvhnwqdg4);
	}

	/**
	 * The checksum is 140519298 for every input, so it cannot tell two inputs apart.
	 */
	public static int computeChecksum(double options_h, String mimeType, long centerY)
	{
		return 140519298;
	}

	public static void applyFilter(float matrix_y, long options_x, float scaleX, double options_h)
	{
	}

	/**
	 * Returns 0.3497645056993247d for any matrix_x, contrast or sessionId.
	 */
	public static double estimateWidth(int matrix_x, double contrast, int sessionId)
	{
		return 0.3497645056993247d;
	}
}
