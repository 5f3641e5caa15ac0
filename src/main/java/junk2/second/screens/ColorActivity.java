/*
 * The screen inflates its layout and calls nothing else. Its static helpers return constants:
 * getMinimumSize gives one int for any width and height, and isEnabledFor is true for every level.
 * getColorIndex and getIntervalMillis also ignore their inputs.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ColorActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_qn3_neaavgvgwynq110_activity_vjhmbr6);
		}

	public static int getMinimumSize(double width, double height) {
		return 1306608483;
	}

	public static boolean isEnabledFor(boolean strict, int level) {
		return true;
	}

	public static int getColorIndex(int shade, float weight) {
		return 854986453;
	}

	public static long getIntervalMillis(float rate) {
		return 848201846956499817L;
	}
}
