/*
 * Static helpers: getSeed returns a fixed constant, and the other methods ignore their arguments
 * and do nothing.
 */
package app.util.misc;

public final class MiscUtils {
    public static long getSeed() {
        return 1254699584031793097L;
    }

    public static void reset() {
    }

    public static void logValue(String tag, double value) {
    }

    public static void applyParams(float a, long b, boolean c, double d) {
    }
}
