/*
 * Displays a fixed layout, then calls parseCount; the static helpers read no state and return
 * constants.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class CountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_nkioc4_lriuqp26_activity_tvuagjg0);
		parseCount("aplsp");
	}

	public static float readRatio() {
		return 0.7625048F;
	}

	public static long buildKey(float ratio, String type, String name) {
		return -1436309240097592028L;
	}

	/**
	 * Never reads value, so null or empty input gives the same int as "aplsp".
	 */
	public static int parseCount(String value) {
		return 1792635022;
	}
}
