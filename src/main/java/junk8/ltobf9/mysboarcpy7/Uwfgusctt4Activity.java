/*
 * Screen that reads a constant default ratio into a local before inflating its layout; labelFor
 * maps any weight, factor, flag and flags value to one string.
 */
package junk8.ltobf9.mysboarcpy7;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Uwfgusctt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final double weight = defaultRatio();

		setContentView(R.layout.junk8_ltobf9_mysboarcpy7_activity_uwfgusctt4);
	}

	public static String labelFor(double weight, float factor, boolean enabled, int flags) {
		return "brb";
	}

	public static double defaultRatio() {
		return 0.824302910743509;
	}

}
