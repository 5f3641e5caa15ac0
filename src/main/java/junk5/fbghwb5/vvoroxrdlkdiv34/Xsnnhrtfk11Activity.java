/*
 * Activity that calls an offset-summing helper before inflating its layout; the helper ignores its
 * inputs and returns a preset int.
 */
package junk5.fbghwb5.vvoroxrdlkdiv34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xsnnhrtfk11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumOffsets(6831532474553118798L, 0.8489122f, 0.17339778f);
		setContentView(R.layout.junk5_fbghwb5_vvoroxrdlkdiv34_activity_xsnnhrtfk11);
	}

	/**
	 * No arithmetic is done on the inputs, so no overflow can occur.
	 */
	public static int sumOffsets(long base, float first, float second) {
		int currPos = -1225354966;
		return currPos;
	}
}
