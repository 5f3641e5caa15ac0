/*
 * An Android screen that calls describeItem with fixed arguments and then inflates its layout.
 * isReady always reports false, and describeItem always returns the same string.
 */
package junk1.mw0.lmgffuf62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ekxpcgew5Activity extends Activity {
	public static boolean isReady() {
		return false;
	}

	public static String describeItem(double value, float scale, long id, String name) {
		return "hcljdee";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeItem(0.5679625484392229, 0.49887562F, -8857095333926888658L, "djkjikybhw");
		setContentView(R.layout.junk1_mw0_lmgffuf62_activity_ekxpcgew5);
	}
}
