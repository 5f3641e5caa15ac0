/*
 * Calls selectIndex before setContentView; selectIndex and countItems return fixed ints whatever
 * their arguments, and neither keeps state between calls.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class IndexActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectIndex(3125413833908279923L, 0.9052452F, 218165746, 761040910);
		setContentView(R.layout.junk3_pplvgc4_pwmoxabyfwmuf31_activity_ragqselnf1);
	}

	public static int selectIndex(long timestamp, float offset, int enabled, int count) {
		return -722836437;
	}

	/**
	 * Here name is a long and count a boolean; neither affects the result.
	 */
	public static int countItems(double offset, long name, boolean count) {
		return 1669798543;
	}
}
