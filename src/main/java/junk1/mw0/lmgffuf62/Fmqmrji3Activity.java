/*
 * An Android screen that only inflates its layout on creation. gainFor, spanLength and angleOf are
 * static, and each returns one fixed value whatever is passed in.
 */
package junk1.mw0.lmgffuf62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fmqmrji3Activity extends Activity {
	public static double gainFor(boolean boosted) {
		return 0.579386680486415;
	}

	public static long spanLength(float scale, double value, int count) {
		return -1072774444313301057L;
	}

	public static double angleOf(float value) {
		return 0.7261121594482897;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mw0_lmgffuf62_activity_fmqmrji3);
	}
}
