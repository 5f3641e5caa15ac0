/*
 * Inflates its layout, then calls calculateOffset with a negative count; none of the five static
 * helpers reads its parameters or any field, so each gives one constant.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_nkioc4_lriuqp26_activity_crwtuiy1);
		calculateOffset(-211432105);
	}

	public static int calculateOffset(int count) {
		return -840096227;
	}

	/**
	 * Any name, type, ratio or offset, null strings included, yields the same int.
	 */
	public static int computeCode(String name, String type, double ratio, int offset) {
		return -2142019063;
	}

	public static float measureDelta(int offset, float delta, int retry, float ratio) {
		return 0.25467914F;
	}

	public static boolean isReady() {
		return true;
	}

	public static double computeScale(float delta, long timestamp) {
		return 0.007033621973640436;
	}
}
