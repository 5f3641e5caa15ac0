/*
 * Calls computeTotal before inflating the layout; computeTotal returns one fixed long for any
 * timestamp, ratio or flags.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class TotalActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal(3799382421811306866L, 0.22264872833114946, true, false);
		setContentView(R.layout.junk3_nkioc4_lriuqp26_activity_mbsfjx4);
	}

	/**
	 * Neither boolean changes the result, so all four flag combinations give the same value.
	 */
	public static long computeTotal(long timestamp, double ratio, boolean type, boolean enabled) {
		return 5860744844727693958L;
	}
}
