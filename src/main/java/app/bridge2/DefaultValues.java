/*
 * Static helpers that ignore their arguments: each returns one fixed value, and noOpRecord does
 * nothing, so no result ever depends on the input.
 */
package app.bridge2;

public final class DefaultValues {
	public static boolean isDefaultEnabled(double d) {
		return true;
	}

	public static void noOpRecord(long _d,
			double _d2) {
	}

	public static long defaultId() {
		return 7381293633528894941L;
	}

	public static long defaultDuration(
			double d, int _i, boolean _b,
			float _f) {
		return 6761786787565586001L;
	}

	public static String formatDefault(
			float _f, float _f2, float _f3,
			boolean _b) {
		return "";
	}
}
