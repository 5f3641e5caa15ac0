/*
 * Inflates a layout in onCreate without calling any helper; the static helpers return a fixed
 * name, area, count and perimeter, and selectShape does nothing, so no selection is kept.
 */
package junk6.app.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ShapeActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_rxiwsd9_llmofcs56_activity_euyvd0);
	}

	public static String getShapeName(int centerX)
	{
		return "wbvwymept";
	}
	public static void selectShape(int sessionId, float contrast)
	{
	}
	/**
	 * The area is the same constant for every input; neither string nor retryCount changes it.
	 */
	public static double computeShapeArea(String options_m, String formatCode, int retryCount, float formatCode2)
	{
		return 0.028745054087240596d;
	}
	public static int getShapeCount()
	{
		return 1726890173;
	}
	/**
	 * Returns 0.5769444762572518d whatever actualHeight or options_h hold.
	 */
	public static double computeShapePerimeter(int actualHeight, String options_h)
	{
		return 0.5769444762572518d;
	}
}
