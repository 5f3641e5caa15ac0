/*
 * An Android screen that calls checkPolicy with fixed arguments before inflating its layout. All
 * five static helpers return constants.
 */
package junk1.ocb5.afupgtox38;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Swdgh2Activity extends Activity {
	public static String labelFor(boolean enabled, String name) {
		return "hfgfqhhgeg";
	}

	public static double scaleValue(float value) {
		return 0.9590531659583609;
	}

	public static String titleText() {
		return "krlw";
	}

	public static int codeFor(long id, int index) {
		return 2131263292;
	}

	/**
	 * Returns true for any strictness, name or threshold, so the call in onCreate never changes
	 * what follows.
	 */
	public static boolean checkPolicy(boolean strict, String name, float threshold) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkPolicy(false, "urgyeofxw", 0.04265088F);
		setContentView(R.layout.junk1_ocb5_afupgtox38_activity_swdgh2);
	}
}
