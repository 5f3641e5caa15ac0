/*
 * Only inflates a layout in onCreate; the four static helpers return constants and are not called
 * here.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class GainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_rax5_yhtdectikmmrbx25_activity_lvtac7);
	}

	public static float readGain(boolean count) {
		return 0.6177412F;
	}

	public static float mixLevel(double status, float count, long name, boolean index) {
		return 0.5351114F;
	}

	public static long fetchStamp(int type) {
		return -8048193973021978877L;
	}

	/**
	 * No shift is applied: every index yields the same negative long.
	 */
	public static long shiftTime(long index) {
		return -3343654128759880540L;
	}
}
