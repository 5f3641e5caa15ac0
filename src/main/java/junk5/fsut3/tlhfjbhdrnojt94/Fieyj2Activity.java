/*
 * Activity that dispatches an update through a static helper while being created, then inflates
 * its layout; three of its helpers have empty bodies and one returns a fixed int.
 */
package junk5.fsut3.tlhfjbhdrnojt94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fieyj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatchUpdate(0.7425913491852406, "ulrgyfw", true);
		setContentView(R.layout.junk5_fsut3_tlhfjbhdrnojt94_activity_fieyj2);
	}

	public static void recordEvent(boolean flag, String name, long time, int count) {
	}

	public static void prepareSession() {
	}

	public static int pickIndex(double first, double second, long seed) {
		return -394782811;
	}

	public static void dispatchUpdate(double value, String name, boolean flag) {
	}
}
