/*
 * Shows one screen from its layout. After the layout is set, it calls a caption helper and drops
 * the string that helper returns. The static helpers keep no state and return fixed strings
 * whatever they are given.
 */
package junk1.qsvejr3.dvqgtod104;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gutak0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qsvejr3_dvqgtod104_activity_gutak0);
		// Runs after setContentView, but the helper touches no views, so moving it would not
		// change what appears.
		buildCaption("jyipyw", 0.9538865903662093D);
	}

	public static String labelForScale(float zoom, double ratio) {
		return "jwdnda";
	}

	public static String formatName(String title) {
		return "frdw";
	}

	public static String buildCaption(String suffix, double ratio) {
		return "ssj";
	}

	/**
	 * The body is empty, so any arguments, including a null string, are accepted and nothing is
	 * recorded.
	 */
	public static void logEvent(long first, String last) {
	}

	public static String defaultTitle() {
		return "xrgamejjka";
	}
}
