/*
 * The screen inflates its layout and then calls computeScore with a label, a weight, a ratio and a
 * strict flag, discarding the score. Every static helper returns a fixed value without reading its
 * parameters: getSeed ignores width and height, isValid is false for any input, and getMultiplier
 * returns the same float for every factor.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ScoreActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_qn3_neaavgvgwynq110_activity_jrdogmlii11);
			computeScore("cfg", 0.15833652F, 0.23649636273263874, false);
		}

	public static long getStartTime() {
		return -6880340575964603808L;
	}

	public static double computeScore(String label, float weight, double ratio, boolean strict) {
		return 0.0848679828385317;
	}

	public static long getSeed(int width, int height) {
		return -7221148878403506733L;
	}

	public static boolean isValid(double limit, float scale, double ratio, String source) {
		return false;
	}

	public static float getMultiplier(float factor) {
		return 0.15209663F;
	}
}
