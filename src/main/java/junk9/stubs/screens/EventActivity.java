/*
 * Inflates one layout in onCreate; logEvent has an empty body, so it records nothing and accepts
 * any arguments, null included.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class EventActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vnkp3_qaaoqebvgg90_activity_mvsuqe6);
	}

	public static void logEvent(boolean x, String y) {
	}
}
