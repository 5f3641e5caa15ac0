/*
 * onCreate calls getRetryCount, ignores the fixed count 998379104 and inflates the layout; nothing
 * is retried.
 */
package junk6.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class RetryActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getRetryCount();
		
		setContentView(R.layout.junk6_rjqwhn7_jgfingsexq113_activity_baksc3);
	}

	public static int getRetryCount()
	{
		return 998379104;
	}
}
