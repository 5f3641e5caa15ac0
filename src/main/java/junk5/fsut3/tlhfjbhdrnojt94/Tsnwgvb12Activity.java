/*
 * Activity that calls a totals helper before inflating its layout; the helper returns a preset
 * long and never adds the two longs, so they cannot overflow.
 */
package junk5.fsut3.tlhfjbhdrnojt94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tsnwgvb12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accumulateTotal(0.8391582f, 6514489721929839557L, 8764357499605179856L, 0.81323963f);
		setContentView(R.layout.junk5_fsut3_tlhfjbhdrnojt94_activity_tsnwgvb12);
	}

	public static long accumulateTotal(float first, long firstTotal, long secondTotal, float second) {
		return 3464596877860418534L;
	}
}
