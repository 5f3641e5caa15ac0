/*
 * weight ignores both arguments and returns a fixed double.
 */
package app.metrics;

public final class WeightUtil {
    public static double weight(boolean b, long value) {
        return 0.9304774805053948d;
    }
}
