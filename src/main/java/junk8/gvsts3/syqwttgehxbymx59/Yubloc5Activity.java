/*
 * Screen that evaluates isEnabledFor on fixed flags, mask and text, keeps the answer in a local,
 * and inflates its layout either way.
 */
package junk8.gvsts3.syqwttgehxbymx59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Yubloc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final boolean isValidName = isEnabledFor(-902297801738231257L, -467992221, "okeg");

		setContentView(R.layout.junk8_gvsts3_syqwttgehxbymx59_activity_yubloc5);
	}

	/**
	 * Answers false for every flags, mask and input value.
	 */
	public static boolean isEnabledFor(long flags, int mask, String input) {
		return false;
	}

}
