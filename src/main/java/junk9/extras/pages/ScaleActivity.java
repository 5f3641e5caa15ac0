/*
 * Inflates one layout in onCreate, then calls getScale and drops the result; each static helper
 * returns a constant regardless of its arguments.
 */
package junk9.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ScaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vxl7_kttpsgahbpfrhp17_activity_odpphugq6);
		// Runs after the layout is set, but touches no view or state, so the order does not
		// matter.
		getScale(883513407032122153L, 0.8153501129391786, false, -1676111781304296391L);
	}

	public static float getScale(long x, double y, boolean w, long z) {
		return .4096347f;
	}

	public static boolean isActive(int x, long y, double z) {
		return false;
	}

	public static boolean isOpen() {
		return true;
	}
}
