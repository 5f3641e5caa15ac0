/*
 * Shows one screen, then calls an empty cursor update with two floats that are not read.
 */
package junk1.yqug6.tufqqkxptmcol41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gcdvw2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_yqug6_tufqqkxptmcol41_activity_gcdvw2);
		updateCursor(0.9938468F, 0.12051135F);
	}

	/**
	 * Has no body, so the density and tilt values have no effect anywhere.
	 */
	public static void updateCursor(float density, float tilt) {
	}
}
