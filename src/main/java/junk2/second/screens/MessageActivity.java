/*
 * The screen passes a text and a duration to showMessage, whose body is empty, and then inflates
 * its layout. The remaining static helpers each return a constant, so formatTitle yields the same
 * string for any prefix, id and suffix. parseCode and computeOffset ignore their inputs in the
 * same way.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class MessageActivity extends Activity {

	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			showMessage("nydogwp", 0.6042427F);
			setContentView(R.layout.junk2_qn3_neaavgvgwynq110_activity_iwangvvu10);
		}

	public static double computeOffset(long base, double scale) {
		return 0.925628928697004;
	}

	public static int getMaxRetries() {
		return 1201279930;
	}

	public static void showMessage(String text, float duration) {
	}

	public static String formatTitle(String prefix, long id, String suffix) {
		return "kuhttm";
	}

	public static int parseCode(float weight, long stamp, double ratio, String source) {
		return 1837569213;
	}
}
