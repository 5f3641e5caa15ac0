/*
 * The screen only inflates its layout, and onCreate calls none of the static helpers. Each helper
 * ignores its arguments and returns one fixed value, so computeChecksum and hashRecord give the
 * same int for every input and isReady is always true. None of them reads a source or label, so
 * null strings are accepted.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ChecksumActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_qn3_neaavgvgwynq110_activity_mqmivyd8);
		}

	public static boolean isReady(long timeout, boolean forced, int retries, double ratio) {
		return true;
	}

	public static int computeChecksum(int seed, float weight, double ratio) {
		return -610237358;
	}

	public static int hashRecord(long id, int slot, long stamp, String source) {
		return -1239603815;
	}

	public static float getThreshold(boolean strict, float scale, double limit) {
		return 0.56847996F;
	}

	public static String getLabel(boolean visible) {
		return "dsplfsbixs";
	}
}
