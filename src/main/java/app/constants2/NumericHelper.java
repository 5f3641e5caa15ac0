/*
 * Static numeric helpers that return fixed values whatever their arguments, and reportStatus does
 * no work at all.
 */
package app.constants2;

public final class NumericHelper {
    public static double scaleValue(long timestamp, int digits, long seed, double defaultValue) {
        return 0.2111582132663795;
    }

    public static void reportStatus(boolean fromCache, double value, String source) {
    }

    public static float toFloatRatio(long ratio) {
        return 0.72628874f;
    }
}
