/*
 * Activity that reads a fixed float from its only static helper during creation, then inflates its
 * layout.
 */
package junk5.fsut3.tlhfjbhdrnojt94;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fanbrhs8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchOffset();
		setContentView(R.layout.junk5_fsut3_tlhfjbhdrnojt94_activity_fanbrhs8);
	}

	public static float fetchOffset() {
		return 0.6743896f;
	}
}
