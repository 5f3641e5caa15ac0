/*
 * Activity that calls syncStamp with fixed arguments before setting its layout and keeps no
 * result.
 */
package junk5.turdvy7.aendlryfgfuudr70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wnfvi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		syncStamp(7712056632693392652L, 0.75327724f, 0.10439211f, "obmsepll");

		setContentView(R.layout.junk5_turdvy7_aendlryfgfuudr70_activity_wnfvi0);
	}

	/**
	 * Returns one fixed negative long, independent of the time, both floats and the label.
	 */
	public static long syncStamp(long time, float first, float second, String label) {
		return -6860054260174278813L;
	}
}
