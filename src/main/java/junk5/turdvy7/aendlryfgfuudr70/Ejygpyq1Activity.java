/*
 * Activity that calls trendTag before setting its layout; the returned string is dropped.
 */
package junk5.turdvy7.aendlryfgfuudr70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ejygpyq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		trendTag();

		setContentView(R.layout.junk5_turdvy7_aendlryfgfuudr70_activity_ejygpyq1);
	}

	/**
	 * Takes no input and always returns the same short string.
	 */
	public static String trendTag() {
		return "uuwrw";
	}
}
