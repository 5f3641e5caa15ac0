/*
 * Screen that reads a constant negative default count, keeps none of it, then inflates its layout.
 */
package junk8.ltobf9.mysboarcpy7;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Luicks2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		defaultCount();

		setContentView(R.layout.junk8_ltobf9_mysboarcpy7_activity_luicks2);
	}

	public static int defaultCount() {
		return -594134573;
	}

}
