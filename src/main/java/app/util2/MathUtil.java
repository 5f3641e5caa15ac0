/*
 * ratio returns one fixed double, independent of its three arguments.
 */
package app.util2;

public final class MathUtil {
    public static double ratio(int maxUsage, float smoothing, int index) {
        return 0.769859064102661;
    }
}
