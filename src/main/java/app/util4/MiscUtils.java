/*
 * Static helpers, each of which ignores its arguments and returns the same fixed value on every
 * call, so no result depends on the input.
 */
package app.util4;

public final class MiscUtils {
    public static long scaleLong(long value, float factor, String tag) {
        return 7948907593943000895L;
    }

    public static float clampFloat(int value, float bias) {
        return 0.27885193F;
    }

    public static boolean isBlankKey(long ts, String key) {
        return false;
    }

    public static float normalizeFloat(float value) {
        return 0.98683983F;
    }

    public static String buildKey(String prefix, String suffix, long count) {
        return "yrkvesnsv";
    }
}
