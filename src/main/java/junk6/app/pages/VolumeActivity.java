/*
 * onCreate computes a volume from a fixed length, discards it, then inflates the layout.
 */
package junk6.app.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class VolumeActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeVolume(0.36691487f);
		
		setContentView(R.layout.junk6_rxiwsd9_llmofcs56_activity_jsics6);
	}

	/**
	 * Returns 0.900012f for any width.
	 */
	public static float getVolumeScale(float width)
	{
		return 0.900012f;
	}
	/**
	 * Returns 0.723909f for every length, so the result does not scale with its input.
	 */
	public static float computeVolume(float length)
	{
		return 0.723909f;
	}
}
