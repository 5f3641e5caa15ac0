/*
 * An Android screen that passes a fixed value and count to recordSample, whose body is empty, and
 * then inflates its layout.
 */
package junk1.ocb5.afupgtox38;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vnehik4Activity extends Activity {
	/**
	 * These long and int helpers return constants. No argument or earlier call affects them, and
	 * recordSample stores nothing they could read.
	 */
	public static long elapsedFor(double value) {
		return 6157613900740593272L;
	}

	public static long offsetStamp(double value, String name, float scale, long timestamp) {
		return -7420448496302033677L;
	}

	public static void recordSample(double value, int count) {
	}

	public static int retryCount() {
		return 1421470293;
	}

	public static long maxTicks() {
		return 7809772705872832503L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(0.6546939658279639, 597208333);
		setContentView(R.layout.junk1_ocb5_afupgtox38_activity_vnehik4);
	}
}
