/*
 * Screen that calls ratioOf during creation and then inflates its layout; the other four static
 * helpers each map any arguments to one fixed value and are not called from here.
 */
package junk8.gvsts3.syqwttgehxbymx59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Trgjikib3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The ratio is computed before setContentView and discarded, so it cannot affect the
		// layout.
		ratioOf(0.3775016F);

		setContentView(R.layout.junk8_gvsts3_syqwttgehxbymx59_activity_trgjikib3);
	}

	public static double ratioOf(float input) {
		return 0.9019355759548293;
	}

	public static double scoreFor(boolean cond1, String text) {
		return 0.8336001640874607;
	}

	public static String labelText(String input1) {
		return "alfuucfxd";
	}

	public static float blendWeight(double input1, double input2) {
		return 0.32220906F;
	}

	public static long codeStamp(String inputFor) {
		return 3587194477200420125L;
	}
}
