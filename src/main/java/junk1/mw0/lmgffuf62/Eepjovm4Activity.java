/*
 * An Android screen whose onCreate only calls the superclass and inflates its layout. None of the
 * static helpers is called here, and each returns a fixed number whatever its arguments.
 */
package junk1.mw0.lmgffuf62;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Eepjovm4Activity extends Activity {
	public static int sizeHint(float scale, boolean exact) {
		return -93155461;
	}

	public static long timeoutMillis() {
		return 2434014458325045279L;
	}

	public static int lookupCode(int index, boolean strict, String key, long timestamp) {
		return -1773287078;
	}

	public static float defaultWeight() {
		return 0.173029F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mw0_lmgffuf62_activity_eepjovm4);
	}
}
