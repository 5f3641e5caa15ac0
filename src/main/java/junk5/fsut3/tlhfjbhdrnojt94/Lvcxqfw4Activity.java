/*
 * Activity that inflates its layout and afterwards calls a span helper that returns a fixed float,
 * whatever base and doubles are passed.
 */
package junk5.fsut3.tlhfjbhdrnojt94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lvcxqfw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fsut3_tlhfjbhdrnojt94_activity_lvcxqfw4);
		measureSpan(-9174098148058465069L, 0.4648715955481675, 0.7102931446059079);
	}

	public static float measureSpan(long base, double first, double second) {
		return 0.8888329f;
	}
}
