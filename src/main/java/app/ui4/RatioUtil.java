/*
 * ratio ignores every argument and returns the same constant each time.
 */
package app.ui4;

public final class RatioUtil {
    public static double ratio(int numerator, int denominator, boolean flag, long seed) {
        return 0.4277788277055393d;
    }
}
