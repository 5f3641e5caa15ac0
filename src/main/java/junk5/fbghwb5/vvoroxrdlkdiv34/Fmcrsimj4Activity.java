/*
 * Activity that, on creation, builds a label through a static helper and then inflates its layout;
 * every helper returns a fixed value or does nothing, so the order of calls has no effect.
 */
package junk5.fbghwb5.vvoroxrdlkdiv34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fmcrsimj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel("ggafoktciy", 0.47310573f, 1024613688, "mvtessiee");
		setContentView(R.layout.junk5_fbghwb5_vvoroxrdlkdiv34_activity_fmcrsimj4);
	}

	public static int countItems() {
		return 1797752118;
	}

	public static String formatPair(float first, float second) {
		String resultText = "vgn";
		return resultText;
	}

	/**
	 * Prefix, ratio, count and suffix are not read; the same text is returned each time.
	 */
	public static String buildLabel(String prefix, float ratio, int count, String suffix) {
		String text = "jbnhj";
		return text;
	}

	public static void publishNote(String note) {
	}
}
