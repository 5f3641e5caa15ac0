/*
 * Activity that calls printLabelCount with fixed arguments before setting its layout and discards
 * the returned count.
 */
package junk5.rchc2.jxgsjes72;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xjuuwa1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		printLabelCount(false, 0.07595736f, "vhetkprf");

		setContentView(R.layout.junk5_rchc2_jxgsjes72_activity_xjuuwa1);
	}


	/**
	 * Returns the same positive int whether enabled is true or false, and for any scale or label.
	 */
	public static int printLabelCount(boolean enabled, float scale, String label) {
		return 312926563;
	}

}
