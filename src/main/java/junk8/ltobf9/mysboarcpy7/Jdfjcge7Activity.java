/*
 * Screen that computes a blend factor from a fixed stamp and ratio, discards it, then inflates its
 * layout.
 */
package junk8.ltobf9.mysboarcpy7;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jdfjcge7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		blendFactor(184164858383047952L, 0.307282128579872);

		setContentView(R.layout.junk8_ltobf9_mysboarcpy7_activity_jdfjcge7);
	}

	/**
	 * Same constant for every stamp and ratio.
	 */
	public static float blendFactor(long stampA, double ratioKey) {
		return 0.2082336F;
	}
}
