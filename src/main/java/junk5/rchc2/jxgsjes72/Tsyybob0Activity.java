/*
 * Activity that sets its layout and then calls applyZeroTrim with a fixed double.
 */
package junk5.rchc2.jxgsjes72;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tsyybob0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_rchc2_jxgsjes72_activity_tsyybob0);

		applyZeroTrim(0.3641948557097092);
	}

	/**
	 * The body is empty, so the trim value is neither applied nor stored anywhere.
	 */
	public static void applyZeroTrim(double trim) {

	}
}
