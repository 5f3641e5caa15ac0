/*
 * Screen that inflates its layout first and only then reads a fixed default scale, which it does
 * not keep.
 */
package junk8.jruwnc9.eohbb114;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dbcxbk7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_jruwnc9_eohbb114_activity_dbcxbk7);

		defaultScale();
	}

	public static float defaultScale() {
		return 0.10454327F;
	}
}
