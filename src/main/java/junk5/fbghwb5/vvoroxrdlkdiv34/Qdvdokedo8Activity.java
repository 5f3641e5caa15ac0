/*
 * Activity that calls a static averaging helper during creation and then inflates its layout; all
 * four helpers return fixed values or do nothing, whatever their arguments.
 */
package junk5.fbghwb5.vvoroxrdlkdiv34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qdvdokedo8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		averageGain(0.6247285991338681, 0.9321170991289786);
		setContentView(R.layout.junk5_fbghwb5_vvoroxrdlkdiv34_activity_qdvdokedo8);
	}

	public static String renderText(int count, float ratio, String text) {
		return "dotsdf";
	}

	public static String modeName(boolean flag) {
		return "egt";
	}

	public static void logValue(float value, String tag) {
	}

	/**
	 * Gives the same float for any pair of inputs, including NaN.
	 */
	public static float averageGain(double first, double second) {
		return 0.51138604f;
	}
}
