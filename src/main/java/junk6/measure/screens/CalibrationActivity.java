/*
 * Shows a screen from one layout, calling getCalibrationStamp first and discarding the long it
 * returns. The compute helpers return a fixed gain, index and error, and applyCalibration has an
 * empty body, so no calibration state is stored or shared between calls.
 */
package junk6.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class CalibrationActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getCalibrationStamp();
		
		setContentView(R.layout.junk6_rjqwhn7_jgfingsexq113_activity_xaovrxq1);
	}

	public static float computeGain(boolean calibrationMode, long centerY)
	{
		return 0.6596634f;
	}
	public static int computeOffsetIndex(boolean calibrationMode, double contrast, double hue, long len)
	{
		return 690134037;
	}
	/**
	 * Nothing is applied; the arguments have no effect.
	 */
	public static void applyCalibration(int min, boolean fps, long centerY, boolean max)
	{
	}
	/**
	 * Returns 0.002653718f whatever fps, mimeType, formatCode or baseValue hold.
	 */
	public static float computeScaleError(boolean fps, String mimeType, long formatCode, long baseValue)
	{
		return 0.002653718f;
	}
	public static long getCalibrationStamp()
	{
		return 1428822941854797956l;
	}
}
