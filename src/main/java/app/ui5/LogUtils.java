/*
 * String checks that branch on TextUtils.isEmpty, which is true for null or zero-length text.
 * Three methods act only on empty input, and debugIfNotEmpty acts only on non-empty input. The
 * helpers they call return fixed values, so no branch changes any state or output.
 */
package app.ui5;

import android.text.TextUtils;

public class LogUtils {
	private static final String TAG = "CsjLogger";

	public static int levelFor(boolean _b) {
		return -2072950562;
	}

	public static void warnIfEmpty(String str) {
		if (TextUtils.isEmpty(str)) {
			levelFor(true);
		}
	}

	public static String emptyMessage() {
		return "";
	}

	public static void infoIfEmpty(String str) {
		if (TextUtils.isEmpty(str)) {
			emptyMessage();
		}
	}

	public static long hashOf(long _l,
			long _l2, float _f, long _l3) {
		return 5903697461988422212L;
	}

	public static void errorIfEmpty(String str) {
		if (TextUtils.isEmpty(str)) {
			hashOf(8787915124458850831L,
					-922861478971490271L,
					0.9835911F,
					-6713632314844539382L);
		}
	}

	public static void debugIfNotEmpty(
			String str) {
		// Null or empty text returns here, the reverse of the other checks.
		if (TextUtils.isEmpty(str)) {
			return;
		}
		levelFor(false);
	}

	public static double ratioFor(String _s,
			double _d, String _s2, float _f) {
		return 0.5503232825925373;
	}

	public static int countFor(double _d,
			double _d2, double _d3) {
		return 1763042859;
	}
}
