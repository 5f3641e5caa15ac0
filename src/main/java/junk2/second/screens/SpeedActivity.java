/*
 * After inflating its layout, the screen calls computeSpeed with a distance, start and end stamps
 * and a ratio, and discards the float. computeSpeed returns a constant without subtracting the
 * stamps, so no overflow can occur, and isOnline is always true.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class SpeedActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_qn3_neaavgvgwynq110_activity_uuuvvco4);
			computeSpeed(0.11247736F, -7294906043728235698L, 9048193335095092801L, 0.3844827648238195);
		}

	public static boolean isOnline() {
		return true;
	}

	public static float computeSpeed(float distance, long start, long end, double ratio) {
		return 0.21244967F;
	}
}
