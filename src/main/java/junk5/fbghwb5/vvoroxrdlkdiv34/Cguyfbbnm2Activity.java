/*
 * Activity that calls an empty label helper while being created and then inflates its layout; the
 * other static helpers return constants or do nothing, and there are no shared fields.
 */
package junk5.fbghwb5.vvoroxrdlkdiv34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cguyfbbnm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLabels("osuxj", "qiysviopa", "mrtbpmffo");
		setContentView(R.layout.junk5_fbghwb5_vvoroxrdlkdiv34_activity_cguyfbbnm2);
	}

	/**
	 * Both flags are ignored; the same string comes back on every call.
	 */
	public static String describeState(boolean r, boolean s) {
		String resultText = "ovt";
		return resultText;
	}

	public static void applyLabels(String first, String second, String third) {
	}

	public static void storeFlag(String rowName, boolean columnName) {
	}

	public static long readCount() {
		return -3535192460384415208L;
	}
}
