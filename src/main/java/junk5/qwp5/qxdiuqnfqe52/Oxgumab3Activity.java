/*
 * Activity that calls computeChecksum with fixed inputs before showing its layout; the method
 * returns one constant long, and the result is not kept.
 */
package junk5.qwp5.qxdiuqnfqe52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Oxgumab3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeChecksum("gjssxj", 0.03299197532507536, 0.7177130321910328);

		setContentView(R.layout.junk5_qwp5_qxdiuqnfqe52_activity_oxgumab3);
	}


	/**
	 * Does not read text, so a null or empty string gives the same result as any other.
	 */
	public static long computeChecksum(String text, double first, double second) {
		return -4429402862824798229L;
	}


	/**
	 * The body is empty, so neither the note nor the flag has any effect.
	 */
	public static void publishNote(String note, boolean visible) {

	}
}
