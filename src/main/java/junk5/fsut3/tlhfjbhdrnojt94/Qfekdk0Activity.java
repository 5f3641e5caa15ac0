/*
 * Activity that inflates its layout and then calls a scale helper; both static helpers return
 * fixed floats and read none of their arguments.
 */
package junk5.fsut3.tlhfjbhdrnojt94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qfekdk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fsut3_tlhfjbhdrnojt94_activity_qfekdk0);
		computeScale(8191725982343489663L, 0.43591992672298496);
	}

	public static float parseRatio(int count, String text) {
		return 0.34226698f;
	}

	public static float computeScale(long credate, double junk) {
		return 0.9960785f;
	}
}
