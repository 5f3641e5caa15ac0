/*
 * The screen only inflates its layout. Its static helpers hold no state and return constants:
 * isSupported is false for every ratio, weight and stamp, and getSessionId and getTagCode ignore
 * their arguments.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class SessionActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_qn3_neaavgvgwynq110_activity_xbgqy0);
		}

	public static boolean isSupported(double ratio, float weight, long stamp) {
		return false;
	}

	public static long getSessionId(boolean strict) {
		return 8314001856600295749L;
	}

	public static int getTagCode(String name) {
		return 116602014;
	}
}
