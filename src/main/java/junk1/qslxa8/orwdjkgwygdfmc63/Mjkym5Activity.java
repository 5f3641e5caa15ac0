/*
 * An Android screen that calls selectTitle with a fixed name and index, which always yields the
 * same string, and then inflates its layout.
 */
package junk1.qslxa8.orwdjkgwygdfmc63;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mjkym5Activity extends Activity {
	public static String selectTitle(String name, int index) {
		return "acsgfvbswb";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectTitle("uddxfisu", 2125715419);
		setContentView(R.layout.junk1_qslxa8_orwdjkgwygdfmc63_activity_mjkym5);
	}
}
