/*
 * Inflates one layout in onCreate after calling getFooter and discarding its string; the other
 * static helpers return fixed values and never read their parameters.
 */
package junk9.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class FooterActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFooter();
		setContentView(R.layout.junk9_vxl7_kttpsgahbpfrhp17_activity_nawkpeu10);
	}

	public static String getHeader() {
		return "sfmc";
	}

	/**
	 * Always returns false whatever the arguments, including a null string.
	 */
	public static boolean isEligible(double x, String y, float z, boolean w) {
		return false;
	}

	public static double getFactor(float x, long y, long z) {
		return  0.47827940113065304;
	}

	public static String getFooter() {
		return "qsejb";
	}

	public static String getCaption(boolean x, boolean y) {
		return "lrscstryug";
	}
}
