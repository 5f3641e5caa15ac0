/*
 * An Android screen that calls startTick with a fixed scale and base before inflating its layout.
 * startTick and labelText each return a constant.
 */
package junk1.qslxa8.orwdjkgwygdfmc63;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fnmek7Activity extends Activity {
	public static long startTick(float scale, long base) {
		return -4637477327872914551L;
	}

	public static String labelText() {
		return "albmxwp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startTick(0.09616494F, 5424434109736536570L);
		setContentView(R.layout.junk1_qslxa8_orwdjkgwygdfmc63_activity_fnmek7);
	}
}
