/*
 * Inflates one layout in onCreate after calling isLocked, which always returns false; getOpacity
 * returns one fixed value for any argument.
 */
package junk9.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LockActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked();
		setContentView(R.layout.junk9_vxl7_kttpsgahbpfrhp17_activity_hrvpqdcfb8);
	}

	public static float getOpacity(long x, double y) {
		return .30424803f;
	}

	public static boolean isLocked() {
		return false;
	}
}
