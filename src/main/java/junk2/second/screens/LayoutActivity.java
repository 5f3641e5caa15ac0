/*
 * The screen calls getRatio in non-strict mode before inflating its layout and discards the ratio.
 * The static helpers share no fields: isActive is true for any weight, getRetentionMillis returns
 * one constant whatever the day count, and updateLayout has an empty body.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LayoutActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			getRatio(false);
			setContentView(R.layout.junk2_qn3_neaavgvgwynq110_activity_rdwfvu7);
		}

	public static boolean isActive(float weight) {
		return true;
	}

	public static long getRetentionMillis(String name, String label, int days, String source) {
		return -1028044715810603047L;
	}

	public static void updateLayout(boolean visible, int columns, double ratio, float scale) {
	}

	public static double getRatio(boolean strict) {
		return 0.22532758173628642;
	}
}
