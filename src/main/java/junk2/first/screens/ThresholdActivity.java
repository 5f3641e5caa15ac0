/*
 * The screen calls checkThreshold with a limit, a scale and a label, ignores the boolean it gets
 * back, and inflates its layout. Every helper here is static and stateless: the boolean helpers
 * return fixed answers, and logEvent and scheduleUpdate have empty bodies, so none of them
 * dereferences a null string.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ThresholdActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			checkThreshold(0.09249712056037851, 0.599524F, "rwr");
			setContentView(R.layout.junk2_ocwk5_ayolpcgim54_activity_yqcmyebut1);
		}

	public static void logEvent(String tag, float x, String message, float y) {
	}

	public static boolean isAvailable(int slot) {
		return true;
	}

	public static void scheduleUpdate(long delay, boolean repeat, int priority, String name) {
	}

	public static boolean checkThreshold(double limit, float scale, String label) {
		return true;
	}

	public static boolean isExpired(float age) {
		return false;
	}
}
