/*
 * Calls recordEvent before setContentView; recordEvent has an empty body and tagFor returns a
 * fixed string, so neither keeps anything between calls.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class EventActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(0.5807963902548349, 5729607022072791861L, 0.9504170075785308, "whdpncisv");
		setContentView(R.layout.junk3_rax5_yhtdectikmmrbx25_activity_fpaiau4);
	}

	/**
	 * Stores nothing, so later calls cannot see earlier events.
	 */
	public static void recordEvent(double timestamp, long offset, double retry, String ratio) {
	}

	public static String tagFor(float timestamp, int flag, long level) {
		return "bunjenc";
	}
}
