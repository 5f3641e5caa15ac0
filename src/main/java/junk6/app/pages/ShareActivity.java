/*
 * Calls canShare before inflating its layout and ignores the answer; the other helpers return a
 * fixed title, id and readiness flag.
 */
package junk6.app.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ShareActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		canShare(0.066314995f);
		
		setContentView(R.layout.junk6_rxiwsd9_llmofcs56_activity_kxufvj11);
	}

	public static String getShareTitle(int offsetY)
	{
		return "byvfyfpn";
	}
	/**
	 * Returns the same long for every call, so it does not vary from one share to another.
	 */
	public static long computeShareId(long maxValue, String mimeType, String options_m2)
	{
		return 5375509349756611329l;
	}
	public static boolean isShareReady(long minValue, int height, long maxValue)
	{
		return false;
	}
	/**
	 * True for any maxValue, while isShareReady is false for any input, so the two checks always
	 * disagree.
	 */
	public static boolean canShare(float maxValue)
	{
		return true;
	}
}
