/*
 * Screen that calls an empty static reset step before inflating its layout; the reset changes no
 * state, so its order does not matter.
 */
package junk8.jruwnc9.eohbb114;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bjwor1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resetState();

		setContentView(R.layout.junk8_jruwnc9_eohbb114_activity_bjwor1);
	}

	public static void resetState() {
		// dummy
	}

}
