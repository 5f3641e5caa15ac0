/*
 * Activity that sets its layout and then passes a fixed long to convertUnit, whose result is
 * ignored.
 */
package junk5.qwp5.qxdiuqnfqe52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tcwiiailp8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_qwp5_qxdiuqnfqe52_activity_tcwiiailp8);

		convertUnit(-1199652614561046249L);
	}

	/**
	 * Returns the same double for any input, so value is never converted.
	 */
	public static double convertUnit(long value) {
		return 0.3086218006157354;
	}
}
