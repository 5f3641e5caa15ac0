/*
 * The screen asks getAlpha for a value with visibility off, discards it, and inflates its layout.
 * Both static helpers return a constant regardless of arguments, so buildKey gives the same string
 * for every index and weight.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class AlphaActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			getAlpha(false);
			setContentView(R.layout.junk2_qn3_neaavgvgwynq110_activity_jbysunv3);
		}

	public static float getAlpha(boolean visible) {
		return 0.36983734F;
	}

	public static String buildKey(int index, float weight) {
		return "trqf";
	}
}
