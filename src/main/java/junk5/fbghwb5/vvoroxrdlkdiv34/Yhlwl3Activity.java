/*
 * Activity that calls a blending helper before inflating its layout; each of its four static
 * helpers returns a constant of its own type and reads none of its arguments.
 */
package junk5.fbghwb5.vvoroxrdlkdiv34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Yhlwl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendValues(0.39821267f, 0.5358135f, 0.76680183f, 0.439241f);
		setContentView(R.layout.junk5_fbghwb5_vvoroxrdlkdiv34_activity_yhlwl3);
	}

	/**
	 * The four floats are not combined; the same double comes back on every call.
	 */
	public static double blendValues(float first, float second, float third, float fourth) {
		return 0.47129661545171964;
	}

	public static long mixCode(double value, String key) {
		return -3018865181535921126L;
	}

	public static String defaultLabel() {
		return "odlc";
	}

	public static float scoreSample(boolean fname, float lname, int age, long state) {
		return 0.48718226f;
	}
}
