/*
 * Inflates one layout in onCreate after calling buildLabel with literals and dropping the returned
 * string; the helpers never read their arguments.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(5740190903569466415L, "tqlduuhdt", -4613471287768957266L);
		setContentView(R.layout.junk9_vnkp3_qaaoqebvgg90_activity_pymdnxyna0);
	}

	/**
	 * The returned string is fixed, and no argument is read.
	 */
	public static String buildLabel(long x, String y, long z) {
		return "fxidcrx";
	}

	public static boolean checkState(String x, float y, boolean z) {
		return false;
	}

	/**
	 * The body is empty, so no timer state is kept or changed.
	 */
	public static void updateTimer(int x, long y, long z, boolean w) {
	}
}
