/*
 * Shows one screen; before setting the layout it calls a timestamp helper and drops the fixed long
 * it returns.
 */
package junk1.qsvejr3.dvqgtod104;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qmvjemph1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseTimestamp();
		setContentView(R.layout.junk1_qsvejr3_dvqgtod104_activity_qmvjemph1);
	}

	/**
	 * Returns the same string for any timeout, including zero or negative values.
	 */
	public static String describeDuration(long timeoutMs) {
		return "ferjgtcb";
	}

	public static long baseTimestamp() {
		return -1160707601441156302L;
	}
}
