/*
 * Inflates its layout, then calls scoreText, which returns a constant without reading its text.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class TextScoreActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_rax5_yhtdectikmmrbx25_activity_bfxmqma2);
		scoreText("wmhkanfit", true);
	}

	/**
	 * Null, empty or long strings all score the same.
	 */
	public static double scoreText(String value, boolean retry) {
		return 0.8617668665702707;
	}
}
