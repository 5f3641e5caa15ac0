/*
 * Shows one screen after calling a scoring helper that returns a fixed double for any radius,
 * direction, count or offset.
 */
package junk1.rqj9.iqbxfmc51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lyeemkj4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The negative radius and count are passed in but never read, so no range check applies to
		// them.
		scoreSample(-582248416, true, -1255882942, 0.09048147583312250D);
		setContentView(R.layout.junk1_rqj9_iqbxfmc51_activity_lyeemkj4);
	}

	public static double scoreSample(int radius, boolean desc, int count, double offset) {
		return 0.44826484511957065D;
	}
}
