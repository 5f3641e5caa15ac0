/*
 * An Android screen that inflates its layout first and then calls ratioBase. ratioBase and the
 * other static helpers read no state and return constants, so the order of these calls has no
 * effect.
 */
package junk1.mw0.lmgffuf62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wynkrwkf6Activity extends Activity {
	public static float blendWeight(boolean enabled, long duration, float amount) {
		return 0.4627146F;
	}

	public static long seedValue() {
		return 5431209180396686711L;
	}

	public static float bias() {
		return 0.630816F;
	}

	public static double ratioBase() {
		return 0.6215191506280919;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mw0_lmgffuf62_activity_wynkrwkf6);
		ratioBase();
	}
}
