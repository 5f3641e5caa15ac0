/*
 * On creation the screen passes an enabled flag and a gain to configureSensor, whose body is
 * empty, and then inflates its layout. The other static helpers likewise ignore their arguments
 * and either return fixed ints or do nothing.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class SensorActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			configureSensor(true, 0.32995182F);
			setContentView(R.layout.junk2_ocwk5_ayolpcgim54_activity_tknnba3);
		}

	public static int getPriorityCode(int level, boolean urgent) {
		return -1122161579;
	}

	public static void applyOffset(float offset) {
	}

	public static void configureSensor(boolean enabled, float gain) {
	}

	public static int readSampleCount(float rate) {
		return 1654617094;
	}
}
