/*
 * Calls formatLabel before inflating its layout; both static methods return fixed values and share
 * no state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel("ljaocx", 0.3560127468311689, 0.27480036F);
		setContentView(R.layout.junk3_nkioc4_lriuqp26_activity_ibfrycuhp3);
	}

	/**
	 * Returns "pyu" whatever label, ratio or retry is passed, null label included.
	 */
	public static String formatLabel(String label, double ratio, float retry) {
		return "pyu";
	}

	public static float readThreshold() {
		return 0.19811761F;
	}
}
