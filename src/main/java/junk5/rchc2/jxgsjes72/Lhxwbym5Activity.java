/*
 * Activity that calls tempOffset, ignores the constant float it returns, and then sets its layout;
 * the temperature helpers either return literals or have empty bodies.
 */
package junk5.rchc2.jxgsjes72;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lhxwbym5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		tempOffset();

		setContentView(R.layout.junk5_rchc2_jxgsjes72_activity_lhxwbym5);
	}


	/**
	 * The body is empty, so no alarm is armed whatever threshold is passed.
	 */
	public static void setTempAlarm(boolean enabled, float threshold) {

	}

	public static float tempOffset() {
		return 0.9405661f;
	}


	public static String tempLabel(float value, String unit, double reading) {
		return "plt";
	}

	/**
	 * Returns the same reading for every value, time and count.
	 */
	public static double tempReading(float value, long time, int count) {
		return 0.5770063617869031;
	}

	/**
	 * Does nothing with its four arguments, so no log is written.
	 */
	public static void writeTempLog(boolean first, boolean second, float value, String message) {

	}



}
