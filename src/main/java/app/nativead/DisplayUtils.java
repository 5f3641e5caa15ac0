/*
 * Converts dp to pixels and reads the screen width, both from the display metrics of a Context's
 * resources; the other methods return fixed values whatever they are given.
 */
package app.nativead;

import android.content.Context;

public class DisplayUtils {

	public static String getPlatformName()
	{
		return "keds";
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素) 一般手机上的DPI是160，那么320*480分辨率表示手机的物理尺寸是宽2英寸，高3英寸。
	 */
	public static int dpToPx(Context context, float dpValue)
	{
		// Density is pixels per dp, for example 1.5 on a 240-dpi screen.
		final float scale = context.getResources().getDisplayMetrics().density;
		// The returned name is discarded, so this call does not affect the result.
		getPlatformName();
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel: 7 dp at
		// density 1.5 is 10.5, plus 0.5 is 11.0, giving 11 rather than 10.
		return (int) (dpValue * scale + 0.5F);
	}


	/**
	* 获取屏幕的宽度
	*/
	public static int getScreenWidth(Context context)
	{
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getIntPart(double factor)
	{
		return -853823123;
	}

	public static double adjustRatio(double base, int count, double weight, int offset)
	{
		return 0.48970773233633835;
	}

}
