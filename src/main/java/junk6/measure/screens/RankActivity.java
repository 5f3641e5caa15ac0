/*
 * Calls computeRank with fixed arguments and discards the result before inflating its layout.
 * Every static helper, from label formatting to interpolation and code parsing, returns a constant
 * that does not depend on its parameters.
 */
package junk6.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class RankActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeRank(745813240, false, 6508457651708390102l, 0.085708916f);
		
		setContentView(R.layout.junk6_rjqwhn7_jgfingsexq113_activity_rwtjhx5);
	}

	public static String formatLabel(float rgb)
	{
		return "ypmundnv";
	}
	public static int getMaxDepth()
	{
		return 755815856;
	}
	/**
	 * Returns 0.8487134093183408d for any alpha and frameIndex, so no blending between values
	 * takes place.
	 */
	public static double interpolate(double alpha, double frameIndex)
	{
		return 0.8487134093183408d;
	}
	/**
	 * centerY is not parsed; a null or any other string gives -184235240.
	 */
	public static int parseCode(float hue, boolean mimeType, String centerY)
	{
		return -184235240;
	}
	public static int computeRank(int brightness, boolean offset, long sessionId, float sensorValue)
	{
		return -1537470867;
	}
}
