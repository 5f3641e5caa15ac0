/*
 * Screen that runs an empty preparation step before inflating its layout; three further static
 * helpers each return one fixed float whatever their arguments.
 */
package junk8.ltobf9.mysboarcpy7;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Glnufyji10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepareState();

		setContentView(R.layout.junk8_ltobf9_mysboarcpy7_activity_glnufyji10);
	}

	/**
	 * Does no work, so calling it before setContentView prepares nothing the layout relies on.
	 */
	public static void prepareState() {
		return;
	}

	public static float offsetFor(int index, boolean cond1, int final_count, double ratioKey) {
		return 0.8571295F;
	}

	public static float svgBaseScale() {
		return 0.63246584F;
	}

	public static float weightFor(double factorOne, long stampA, boolean cond1, float valueFor) {
		return 0.5705119F;
	}

}
