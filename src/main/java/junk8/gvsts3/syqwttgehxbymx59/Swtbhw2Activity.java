/*
 * Screen that passes a fixed double to a stamp helper, drops the long it returns, then inflates
 * its layout.
 */
package junk8.gvsts3.syqwttgehxbymx59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Swtbhw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final double timestamp1 = 0.5451806804598113;
		stampFromDouble(timestamp1);

		setContentView(R.layout.junk8_gvsts3_syqwttgehxbymx59_activity_swtbhw2);
	}

	public static long stampFromDouble(double input) {
		return 3137323312006426452L;
	}

	/**
	 * Gives one constant for every float; the float and double variants return different
	 * constants, so switching a caller between them changes its result.
	 */
	public static long stampFromFloat(float input) {
		return -4223039357612717550L;
	}


}
