/*
 * Activity that calls prepareSession and then inflates its layout. Both static helpers have empty
 * bodies, so the call before setContentView has no effect.
 */
package junk1.mrl6.nukxl19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mqvyxa4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareSession();
		setContentView(R.layout.junk1_mrl6_nukxl19_activity_mqvyxa4);
	}

    public static void prepareSession() {
    }

    public static void logMessage(String arg0) {
    }
}
