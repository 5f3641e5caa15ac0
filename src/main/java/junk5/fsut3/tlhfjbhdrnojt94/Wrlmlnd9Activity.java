/*
 * Activity that calls a factor helper during creation, then inflates its layout; both static
 * helpers return fixed numbers regardless of input.
 */
package junk5.fsut3.tlhfjbhdrnojt94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wrlmlnd9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		expandFactor(-2624669576533312569L);
		setContentView(R.layout.junk5_fsut3_tlhfjbhdrnojt94_activity_wrlmlnd9);
	}

	public static float expandFactor(long base) {
		return 0.06357163f;
	}

	/**
	 * Even a NaN input gives the same double.
	 */
	public static double convertScale(float value) {
		return 0.8800032779561942;
	}
}
