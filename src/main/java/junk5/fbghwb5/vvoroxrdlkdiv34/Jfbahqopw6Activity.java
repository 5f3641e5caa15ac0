/*
 * Activity that fetches a fixed tag through a static helper while being created, then inflates its
 * layout; the remaining helpers return constants or do nothing, and they share no fields.
 */
package junk5.fbghwb5.vvoroxrdlkdiv34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jfbahqopw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentTag();
		setContentView(R.layout.junk5_fbghwb5_vvoroxrdlkdiv34_activity_jfbahqopw6);
	}

	public static String currentTag() {
		String title = "sbk";
		return title;
	}

	public static void clearState() {
	}

	public static long peekToken() {
		return 4126943517545594265L;
	}

	/**
	 * Both numbers and both texts are ignored.
	 */
	public static long hashSample(double first, String firstText, String secondText, double second) {
		return -4196228739742420205L;
	}
}
