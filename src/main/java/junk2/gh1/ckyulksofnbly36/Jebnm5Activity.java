/*
 * Activity that sets its layout and then calls measureRatio, which returns the fixed float
 * 0.6366832f for any arguments.
 */
package junk2.gh1.ckyulksofnbly36;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jebnm5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gh1_ckyulksofnbly36_activity_jebnm5);
		measureRatio(false, 0.968821274938207);
	}

	public static float measureRatio(boolean isInvoice, double amountAED)
	{
		return 0.6366832f;
	}

}
