/*
 * Activity that only inflates its layout on creation; its single static helper returns a fixed
 * float and is not called here.
 */
package junk5.fsut3.tlhfjbhdrnojt94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mliskv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fsut3_tlhfjbhdrnojt94_activity_mliskv5);
	}

	public static float weightLevel(boolean flag, int count, float factor, double value) {
		return 0.42187917f;
	}
}
