/*
 * Screen that reads a constant default stamp, drops it, then inflates its layout.
 */
package junk8.ltobf9.mysboarcpy7;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xdyuwhvf6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		defaultStamp();

		setContentView(R.layout.junk8_ltobf9_mysboarcpy7_activity_xdyuwhvf6);
	}

	public static long defaultStamp() {
		return 7188065765930272591L;
	}

	/**
	 * Empty body, so token, unlock flag and tilt change nothing.
	 */
	public static void applyOptions(String newToken, boolean unlock, float tiltValue) {
	}
}
