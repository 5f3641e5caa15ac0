/*
 * An Android screen that calls ratioFor with fixed arguments while being created and then inflates
 * its layout. Every helper here returns a constant, so ratioFor's result carries nothing from its
 * inputs.
 */
package junk1.mw0.lmgffuf62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cvotft8Activity extends Activity {
	public static int pickCount() {
		return 989603842;
	}

	public static double ratioFor(long total, double first, double second, float weight) {
		return 0.6049590534259472;
	}

	public static String buildKey(String prefix, double first, int index, double second) {
		return "mdqtnjrn";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFor(1329330172863427856L, 0.6617321406181885, 0.40125607162355714, 0.4870807F);
		setContentView(R.layout.junk1_mw0_lmgffuf62_activity_cvotft8);
	}
}
