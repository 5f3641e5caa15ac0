/*
 * Inflates its layout, then calls estimateArea; both static methods ignore their inputs and return
 * constants, sharing no state.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class AreaActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_pplvgc4_pwmoxabyfwmuf31_activity_acycaufwa3);
		estimateArea(-6225067670721265046L, true);
	}

	/**
	 * Reports true for every input, including null strings and any level.
	 */
	public static boolean isValidInput(String type, String label, boolean enabled, int level) {
		return true;
	}

	public static double estimateArea(long count, boolean enabled) {
		return 0.4412551137946684;
	}
}
