/*
 * Shows a fixed layout on creation; its static helpers ignore every argument and each returns one
 * constant, so no call reads or changes state.
 */
package junk9.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class AlphaActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, and getAlpha returns a constant, so this call has no effect.
		getAlpha(false, .33900815f, true);
		setContentView(R.layout.junk9_vxl7_kttpsgahbpfrhp17_activity_abmto4);
	}

	public static boolean isVisible(double x) {
		return true;
	}

	public static float getAlpha(boolean x, float y, boolean z) {
		return .4794163f;
	}

	public static boolean isHighlighted(int x,  float y, double z) {
		return false;
	}
}
