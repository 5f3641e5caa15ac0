/*
 * The screen calls getRevision before inflating its layout and ignores the returned int. The
 * static helpers keep no state and each returns one fixed value, so isSyncEnabled and
 * validateInput report false for any input, including a null text.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class RevisionActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			getRevision();
			setContentView(R.layout.junk2_ocwk5_ayolpcgim54_activity_cyasslbha2);
		}

	public static boolean isSyncEnabled(double threshold, long timestamp) {
		return false;
	}

	public static int getRevision() {
		return 246512491;
	}

	public static boolean validateInput(String text, boolean strict, boolean trimmed, double limit) {
		return false;
	}

	public static double getScaleFactor() {
		return 0.7758587693842475;
	}
}
