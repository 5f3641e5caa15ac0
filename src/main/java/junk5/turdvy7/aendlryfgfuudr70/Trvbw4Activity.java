/*
 * Activity that calls profileId, drops the constant long it returns, then sets its layout; each
 * profile helper either returns a literal or has an empty body.
 */
package junk5.turdvy7.aendlryfgfuudr70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Trvbw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		profileId();

		setContentView(R.layout.junk5_turdvy7_aendlryfgfuudr70_activity_trvbw4);
	}


	/**
	 * The body is empty, so nothing is reloaded.
	 */
	public static void refreshProfile() {

	}

	/**
	 * Returns the same label for every id.
	 */
	public static String profileLabel(long id) {
		return "jltivy";
	}

	public static long profileId() {
		return -9056087898766811302L;
	}

	/**
	 * The body is empty, so the named field is not saved.
	 */
	public static void saveProfileField(String name, double value, long time, float weight) {

	}
}
