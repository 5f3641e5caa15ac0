/*
 * Screen that fetches a constant title into a local, without displaying it, then inflates its
 * layout.
 */
package junk8.ltobf9.mysboarcpy7;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Coatvy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final String title = titleText();

		setContentView(R.layout.junk8_ltobf9_mysboarcpy7_activity_coatvy3);
	}

	public static String titleText() {
		return "tklgbdxs";
	}

}
