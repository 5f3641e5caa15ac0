/*
 * Screen that calls nameFor with a fixed ratio and token, drops the name, then inflates its
 * layout; three more static helpers return constant count, ratio and visibility answers.
 */
package junk8.gvsts3.syqwttgehxbymx59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ywoki1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		nameFor(0.06206923390404473, "pjhlgcnkd");

		setContentView(R.layout.junk8_gvsts3_syqwttgehxbymx59_activity_ywoki1);
	}

	public static String nameFor(double input, String countToken) {
		return "cirqv";
	}

	public static int countFor(String inputFrom, double input1, long flags) {
		return 285460118;
	}

	public static double ratioLevel(float input1) {
		return 0.8658924065792354;
	}

	/**
	 * Returns false for every level and flag, NaN levels included.
	 */
	public static boolean shouldShow(float input1, boolean cond1) {
		return false;
	}
}
