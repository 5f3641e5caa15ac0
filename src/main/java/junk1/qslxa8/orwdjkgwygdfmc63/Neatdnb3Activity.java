/*
 * An Android screen that calls isPriorityReady, which always returns true, and then inflates its
 * layout.
 */
package junk1.qslxa8.orwdjkgwygdfmc63;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Neatdnb3Activity extends Activity {
	public static boolean isPriorityReady() {
		return true;
	}

	public static int levelCount() {
		return -597551382;
	}

	/**
	 * priorityFor and isAllowed return constants regardless of weight, urgency, code or name.
	 */
	public static int priorityFor(float weight, boolean urgent, String name) {
		return 1997707038;
	}

	public static boolean isAllowed(int code, String name) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPriorityReady();
		setContentView(R.layout.junk1_qslxa8_orwdjkgwygdfmc63_activity_neatdnb3);
	}
}
