/*
 * Activity that inflates its layout first, then selects a mode through a static helper that
 * returns a fixed string whatever flag and name it gets.
 */
package junk5.fsut3.tlhfjbhdrnojt94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ifqsyi11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fsut3_tlhfjbhdrnojt94_activity_ifqsyi11);
		selectMode(true, "wpkhit");
	}

	public static String selectMode(boolean fname, String lname) {
		return "cqqpypr";
	}

	public static float scaleFactor(long epos, float esize) {
		return 0.8667193f;
	}
}
