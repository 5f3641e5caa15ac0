/*
 * Activity that calls a time-window helper during creation, then inflates its layout; its five
 * static helpers each return a constant and read none of their arguments.
 */
package junk5.fsut3.tlhfjbhdrnojt94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jkdwrb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		timeWindow(0.72025037f, 1981722394);
		setContentView(R.layout.junk5_fsut3_tlhfjbhdrnojt94_activity_jkdwrb3);
	}

	public static int hashSeed(long seed) {
		return -2046830163;
	}

	public static double sampleRate(double value, String first, boolean flag, String second) {
		return 0.967024568576454;
	}

	public static long timeWindow(float ratio, int count) {
		return -4897380175797626434L;
	}

	public static String buildKey(long seed, String first, String second) {
		String fname = "lxi";
		return fname;
	}

	/**
	 * True for every int, including zero and negative values.
	 */
	public static boolean isEnabled(int d) {
		return true;
	}
}
