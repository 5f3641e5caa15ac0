/*
 * An Android screen that calls gainLevel, whose result is one fixed float for any level, and then
 * inflates its layout.
 */
package junk1.qslxa8.orwdjkgwygdfmc63;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Uvawqw6Activity extends Activity {
	public static float gainLevel(float level) {
		return 0.7897019F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gainLevel(0.07442987F);
		setContentView(R.layout.junk1_qslxa8_orwdjkgwygdfmc63_activity_uvawqw6);
	}
}
