/*
 * Shows one screen, then picks a label and drops it. The helpers read none of their arguments.
 */
package junk1.yqug6.tufqqkxptmcol41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ufubux5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_yqug6_tufqqkxptmcol41_activity_ufubux5);
		pickLabel(0.23066568F, 0.3125475F);
	}

	public static String pickLabel(float margin, float delta) {
		return "gdiw";
	}

	/**
	 * The body is empty, so the event is not sent anywhere.
	 */
	public static void publishEvent(long seed, double end) {
	}

	/**
	 * Returns the same load value for any timeout, name or tag, null strings included.
	 */
	public static float estimateLoad(int timeoutMs, String name, String tag) {
		return 0.5998447F;
	}
}
