/*
 * Activity that sets its layout and then calls scaleTag, whose fixed string result is not used.
 */
package junk5.rchc2.jxgsjes72;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hxowfraf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_rchc2_jxgsjes72_activity_hxowfraf2);

		scaleTag(0.49758542f);
	}


	public static long stampOf(float value) {
		return 7241408727695674972L;
	}

	/**
	 * Returns the same tag for every scale value.
	 */
	public static String scaleTag(float scale) {
		return "pqq";
	}
}
