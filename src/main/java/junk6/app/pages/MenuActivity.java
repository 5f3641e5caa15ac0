/*
 * Before inflating its layout, onCreate asks isMenuVisible, which is always true, and ignores the
 * answer; the other helpers supply a fixed delay, icon value and scale or, for animateMenu, do
 * nothing.
 */
package junk6.app.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class MenuActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		isMenuVisible(1145956267, true);
		
		setContentView(R.layout.junk6_rxiwsd9_llmofcs56_activity_ehsfhgbk5);
	}

	public static boolean isMenuVisible(int selectedIndex, boolean selected)
	{
		return true;
	}
	/**
	 * The result is negative and identical for every input.
	 */
	public static long getMenuDelay(double centerY, long formatCode, int retryCount, float depth)
	{
		return -4016761817181805219l;
	}
	public static int getMenuIconRes(int len)
	{
		return 1598611875;
	}
	/**
	 * Empty body; nothing animates for any arguments.
	 */
	public static void animateMenu(double y, int height, double limit)
	{
	}
	public static double computeMenuScale(float matrix_x, long depth, double hue)
	{
		return 0.6424092829410758d;
	}
}
