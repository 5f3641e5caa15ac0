/*
 * Activity that sets its layout and then calls exportQueueSize, ignoring the result.
 */
package junk5.turdvy7.aendlryfgfuudr70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Oucwdbee2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_turdvy7_aendlryfgfuudr70_activity_oucwdbee2);

		exportQueueSize();
	}


	/**
	 * Returns a fixed negative number, so no queue is actually measured.
	 */
	public static int exportQueueSize() {
		return -1615526922;
	}
}
