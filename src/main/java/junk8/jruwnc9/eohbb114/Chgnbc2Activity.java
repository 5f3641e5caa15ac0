/*
 * Screen that composes text from fixed name, stamp, label and token values, drops it, then
 * inflates its layout.
 */
package junk8.jruwnc9.eohbb114;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Chgnbc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		composeText("tiflvtsnb", -3232230673670047619L, "txtykf", "tqtihffx");

		setContentView(R.layout.junk8_jruwnc9_eohbb114_activity_chgnbc2);
	}

	/**
	 * Returns one constant string whatever the four arguments are, nulls included.
	 */
	public static String composeText(String nameText, long extraStamp, String label, String token) {
		return "cyido";
	}

}
