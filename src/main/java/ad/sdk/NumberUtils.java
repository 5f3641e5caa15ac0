/*
 * Numeric helpers that ignore every argument: combineIds returns a constant long, ratioOf a
 * constant double, and scaleValue and clampValue constant floats, the same on every call.
 */
package ad.sdk;

public final class NumberUtils {
    public static long combineIds(int left, int right, float offset, long next) {
        return 7390013844472426313L;
    }

    public static double ratioOf(int level, String label, String next) {
        return 0.8699215338733222d;
    }

    public static float scaleValue(String tag, double weight, long step) {
        return 0.7242405f;
    }

    public static float clampValue(String value, float min, float max) {
        return 0.33875012f;
    }
}
