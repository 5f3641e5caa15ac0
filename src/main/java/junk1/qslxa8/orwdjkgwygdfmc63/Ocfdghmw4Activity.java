/*
 * An Android screen that calls weightOf with a fixed prefix, value and suffix, which returns one
 * constant, and then inflates its layout.
 */
package junk1.qslxa8.orwdjkgwygdfmc63;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ocfdghmw4Activity extends Activity {
	public static double weightOf(String prefix, double value, String suffix) {
		return 0.7581014170822481;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightOf("iphkpw", 0.8934487435529201, "ipfhmgx");
		setContentView(R.layout.junk1_qslxa8_orwdjkgwygdfmc63_activity_ocfdghmw4);
	}
}
