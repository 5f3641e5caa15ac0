/*
 * Static helpers that ignore their arguments and return fixed values, so callers always get the
 * same string, score, code or flags.
 */
package app.bridge2;

public final class ConfigStubs {
	public static String formatKey(long _l,
			String _s, boolean _b) {
		return "";
	}

	public static float computeScore(double _d,
			int _i, long _l) {
		return 0.64037496F;
	}

	public static int getVersionCode() {
		return 260159438;
	}

	public static boolean isDebug() {
		return false;
	}

	public static boolean isEnabled() {
		return false;
	}
}
