/*
 * Static helpers whose results never depend on their inputs: isInRange always returns true,
 * estimateSize, joinParts and toDisplayText return fixed values, and logSetting does nothing.
 */
package ad.sdk;

public final class EncodingUtils {
    public static boolean isInRange(int current, int limit) {
        return true;
    }

    public static float estimateSize(double ratio, boolean flag) {
        return 0.39842802f;
    }

    public static String joinParts(boolean append, String source, String delim, float factor) {
        return "";
    }

    public static String toDisplayText(float raw, String tag) {
        return "ooucdgre";
    }

    public static void logSetting(String name, int value) {
    }
}
