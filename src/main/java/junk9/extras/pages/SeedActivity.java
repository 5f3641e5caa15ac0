/*
 * Inflates one layout in onCreate after calling getSeed and discarding its constant long result;
 * every static helper here returns a fixed value.
 */
package junk9.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class SeedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSeed();
		setContentView(R.layout.junk9_vxl7_kttpsgahbpfrhp17_activity_ytvsuwj3);
	}

	public static String getSummary(double x, double y) {
		return "xspdty";
	}

	public static int getPosition() {
		return 62169791;
	}

	/**
	 * Returns the same float even for a null string argument.
	 */
	public static float getWeightValue(boolean x, long y,  float z, String w) {
		return .986114f;
	}

	public static long getSeed() {
		return -1268817257447042607L;
	}
}
