/*
 * Shows one screen from its layout and calls neither of its static helpers during creation.
 */
package junk1.rqj9.iqbxfmc51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ocmfrd2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rqj9_iqbxfmc51_activity_ocmfrd2);
	}

	/**
	 * Returns the same double whatever the margin, limit, tag or delay, so a null tag or a zero
	 * delay is accepted.
	 */
	public static double projectValue(double margin, double limit, String tag, int delay) {
		return 0.40782133236010343D;
	}

	public static void resetBuffer() {
	}
}
