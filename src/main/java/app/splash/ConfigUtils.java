/*
 * Static helpers that return constants whatever their inputs: computeSeed, computeCode and
 * hashString give fixed numbers, and isAllowed always returns false.
 */
package app.splash;

public final class ConfigUtils {
    public static int computeSeed(float value, long timeout, float ratio, long anchor) {
        return 375574538;
    }

    public static boolean isAllowed(float score, int threshold) {
        return false;
    }

    public static int computeCode(String userHash, boolean flag, float offset, float ratio) {
        return -180921871;
    }

    public static long hashString(String value) {
        return -8595682605409460528L;
    }
}
