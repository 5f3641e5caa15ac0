/*
 * On creation the screen calls buildLabel, discards its result, and then inflates its layout. Each
 * static helper here either returns a fixed value or has an empty body, whatever arguments it
 * receives, so no state passes between them.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LabelActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			buildLabel(0.15852341067527131, false);
			setContentView(R.layout.junk2_ocwk5_ayolpcgim54_activity_kkpmadin0);
		}

	public static void resetState() {
	}

	public static String buildLabel(double ratio, boolean visible) {
		return "tdaylk";
	}

	public static void clearCache() {
	}

	public static double computeWeight(long count) {
		return 0.3948027025129214;
	}
}
