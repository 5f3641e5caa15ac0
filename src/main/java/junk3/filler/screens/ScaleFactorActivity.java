/*
 * Calls scaleFactor before setContentView, so that call runs before any view is inflated; both
 * static methods ignore their arguments.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ScaleFactorActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(false, 0.43235958F, -1608442921, -1333619135466126851L);
		setContentView(R.layout.junk3_nkioc4_lriuqp26_activity_ghgvm2);
	}

	/**
	 * Count, retry and index have no effect; the same long comes back each time.
	 */
	public static long readTimestamp(int count, boolean retry, int index) {
		return 556232853850144858L;
	}

	public static float scaleFactor(boolean retry, float ratio, int count, long timestamp) {
		return 0.3144465F;
	}
}
