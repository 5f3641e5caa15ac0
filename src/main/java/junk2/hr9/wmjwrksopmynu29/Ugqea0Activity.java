/*
 * Activity whose onCreate calls trackEvent and then sets its layout. trackEvent has an empty body
 * and isOpen always returns false.
 */
package junk2.hr9.wmjwrksopmynu29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ugqea0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trackEvent(0.24777101754586683, false, "vpjam");
		setContentView(R.layout.junk2_hr9_wmjwrksopmynu29_activity_ugqea0);
	}

	public static boolean isOpen()
	{
		return false;
	}

	public static void trackEvent(double frRecipientPrice, boolean onlyEnabled, String fractionDigits)
	{
		
	}

}
