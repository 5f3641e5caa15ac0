/*
 * An Android screen that calls formatMessage with fixed pieces and then inflates its layout.
 */
package junk1.ocb5.afupgtox38;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tnver3Activity extends Activity {
	public static double weightFor(boolean heavy) {
		return 0.37848016089908454;
	}

	public static float estimateSize(long first, long second, int count, long third) {
		return 0.06850946F;
	}

	/**
	 * Neither prefix, suffix, the upper-case flag nor count shapes the result; the same string
	 * comes back every time.
	 */
	public static String formatMessage(String prefix, boolean upperCase, String suffix, int count) {
		return "vgpuamu";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatMessage("tsdm", false, "qgtf", 972218764);
		setContentView(R.layout.junk1_ocb5_afupgtox38_activity_tnver3);
	}
}
