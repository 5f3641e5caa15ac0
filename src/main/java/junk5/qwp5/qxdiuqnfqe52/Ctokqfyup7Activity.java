/*
 * Activity that calls checkReady with fixed arguments and then sets its layout. Every static
 * helper here returns a constant no matter what is passed, so the call changes no state and
 * nothing that is displayed.
 */
package junk5.qwp5.qxdiuqnfqe52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ctokqfyup7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The boolean result is discarded, and checkReady always returns true, so this call cannot
		// stop the layout from being set.
		checkReady(0.099342465f, -556007027, -1536887745, -1473967644);

		setContentView(R.layout.junk5_qwp5_qxdiuqnfqe52_activity_ctokqfyup7);
	}

	/**
	 * Ignores all four parameters and always reports true.
	 */
	public static boolean checkReady(float level, int first, int second, int third) {
		return true;
	}


	public static float scaleFactor(boolean enabled, int count, boolean strict) {
		return 0.7507032f;
	}

	public static String setupLabel(String text) {
		return "hfjxrhj";
	}

	public static double setupRatio(double value, String label, boolean enabled, int count) {
		return 0.4359387127379072;
	}
}
