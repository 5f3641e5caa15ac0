/*
 * After inflating the layout, the screen calls getExpiry with a scale, a strict flag and a source
 * string, and ignores the long it returns. All five static helpers return fixed values without
 * reading their parameters. For example, computeDelay does not use base or limit, and a null name
 * or source never causes an exception.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ExpiryActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_qn3_neaavgvgwynq110_activity_qnjcliq9);
			getExpiry(0.714793F, false, "mlvjcnum");
		}

	public static long computeDelay(long base, double ratio, long limit) {
		return -1869261068685752157L;
	}

	public static long getDuration(float scale) {
		return 5908956656096062157L;
	}

	public static long getExpiry(float scale, boolean strict, String source) {
		return 6618472902222264732L;
	}

	public static String getPrefix(boolean visible, float weight) {
		return "wgnsi";
	}

	public static int countItems(String name, float weight, String label) {
		return 1226732244;
	}
}
