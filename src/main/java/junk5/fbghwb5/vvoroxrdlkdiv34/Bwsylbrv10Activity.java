/*
 * Activity whose creation step calls a static helper, then inflates its layout; both helpers
 * return fixed values and keep no state between calls.
 */
package junk5.fbghwb5.vvoroxrdlkdiv34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bwsylbrv10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue("kmvf", 0.3589298989351505, false);
		setContentView(R.layout.junk5_fbghwb5_vvoroxrdlkdiv34_activity_bwsylbrv10);
	}

	public static long lookupCode(boolean flag, String key) {
		return -3000877742388984758L;
	}

	/**
	 * Returns the preset int whatever the arguments are, including null text.
	 */
	public static int scaleValue(String e, double f, boolean g) {
		int aggVal = -1297902503;
		return aggVal;
	}
}
