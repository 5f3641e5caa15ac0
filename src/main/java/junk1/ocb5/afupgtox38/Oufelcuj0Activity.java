/*
 * An Android screen that calls mixLevel with fixed arguments and then inflates its layout.
 */
package junk1.ocb5.afupgtox38;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Oufelcuj0Activity extends Activity {
	public static boolean isActive() {
		return true;
	}

	public static String tagFor(boolean enabled, String name) {
		return "fvf";
	}

	/**
	 * Returns the same float for any level, duration or count, including negative ones such as
	 * those passed from onCreate.
	 */
	public static float mixLevel(float level, long duration, int count) {
		return 0.71088415F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixLevel(0.9240008F, -2248756297862784374L, -1108270500);
		setContentView(R.layout.junk1_ocb5_afupgtox38_activity_oufelcuj0);
	}
}
