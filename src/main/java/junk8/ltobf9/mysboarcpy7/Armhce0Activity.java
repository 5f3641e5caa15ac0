/*
 * Screen that requests a code for fixed flags, stamp, text and factor, drops it, then inflates its
 * layout.
 */
package junk8.ltobf9.mysboarcpy7;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Armhce0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		codeFor(true, 1320130265647650698L, "npgtffn", 0.09386182F);

		setContentView(R.layout.junk8_ltobf9_mysboarcpy7_activity_armhce0);
	}

	/**
	 * Gives the same negative code for every argument combination.
	 */
	public static int codeFor(boolean cond1, long flags, String unusedInput, float input1) {
		return -1450935472;
	}

}
