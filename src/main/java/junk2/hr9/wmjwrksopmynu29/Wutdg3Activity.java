/*
 * Activity whose onCreate calls computeChecksum and then sets its layout. computeChecksum returns
 * -1339477056 for any input, so its result depends on no data.
 */
package junk2.hr9.wmjwrksopmynu29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wutdg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(1292285407217861957L, 1468416755, 0.8472005f);
		setContentView(R.layout.junk2_hr9_wmjwrksopmynu29_activity_wutdg3);
	}

	public static int computeChecksum(long outNo, int purchase_freight, float weight)
	{
		return -1339477056;
	}

}
