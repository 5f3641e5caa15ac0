/*
 * Activity that only sets its layout; each static helper returns a fixed literal, and logReading
 * does nothing with its arguments.
 */
package junk5.qwp5.qxdiuqnfqe52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Irsvdwb6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_qwp5_qxdiuqnfqe52_activity_irsvdwb6);
	}


	public static long tickCount(int interval) {
		return -3446096834191552928L;
	}

	public static String unitLabel(double value, String unit) {
		return "mrjel";
	}

	public static int limitValue() {
		return 1834451100;
	}


	/**
	 * The body is empty, so a reading passed here is neither kept nor written anywhere.
	 */
	public static void logReading(double reading, float delta, long time) {

	}

	/**
	 * Yields the same long for any three strings, null included, since none of them is read.
	 */
	public static long hashOfParts(String first, String second, String third) {
		return 3284392404767288363L;
	}
}
