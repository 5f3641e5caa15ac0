/*
 * An Android screen that calls checkAccess with fixed flags before inflating its layout.
 * checkAccess returns true for every name and flag combination.
 */
package junk1.mw0.lmgffuf62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qbkyqfolw7Activity extends Activity {
	public static boolean checkAccess(String name, boolean read, boolean write, boolean execute) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkAccess("gwgwvfpdyk", false, true, false);
		setContentView(R.layout.junk1_mw0_lmgffuf62_activity_qbkyqfolw7);
	}
}
