/*
 * Inflates a single layout in onCreate and calls none of its helpers; those return a fixed label,
 * count and limit regardless of input.
 */
package junk6.app.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class HistoryActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_rxiwsd9_llmofcs56_activity_kxbngvul3);
	}

	public static String getHistoryLabel(String item, boolean offset)
	{
		return "lwkwoi";
	}
	/**
	 * The count does not depend on seed; every call yields 302526723.
	 */
	public static int getHistoryCount(long seed)
	{
		return 302526723;
	}
	public static int getHistoryLimit()
	{
		return 732759042;
	}
}
