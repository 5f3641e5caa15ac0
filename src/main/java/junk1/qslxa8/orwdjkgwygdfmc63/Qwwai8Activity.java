/*
 * An Android screen that calls biasFor with true, which returns the same double for either flag,
 * and then inflates its layout.
 */
package junk1.qslxa8.orwdjkgwygdfmc63;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qwwai8Activity extends Activity {
	public static double biasFor(boolean enabled) {
		return 0.4746747879244728;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		biasFor(true);
		setContentView(R.layout.junk1_qslxa8_orwdjkgwygdfmc63_activity_qwwai8);
	}
}
