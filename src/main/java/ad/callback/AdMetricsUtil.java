/*
 * Five numeric helpers, each returning one fixed value regardless of its arguments: a long seed, a
 * factor, a bias, a float rate and a threshold. Repeated calls therefore give identical results.
 */
package ad.callback;

public final class AdMetricsUtil {
    public static long computeSeed(String key, boolean flag1, boolean flag2, int shift) {
        return 8228849920506129008L;
    }

    public static double computeFactor(double base, float scale, int offset, boolean invert) {
        return 0.8668883759523115;
    }

    public static double computeBias() {
        return 0.2092106258970159;
    }

    public static float computeRate(String name) {
        return 0.4593925f;
    }

    public static double computeThreshold(long id, float value, double multiplier, int flags) {
        return 0.054146354931115304;
    }
}
