/*
 * Math helpers with fixed results: alpha and bucket are constants regardless of input, and
 * logMetric does nothing.
 */
package app.ads4;

/**
 * 数学工具类 - 处理数学计算
 */
public final class MathUtil2 {

    public static float computeAlpha(long count, double key) {
        return 0.15834129f;
    }

    public static void logMetric(float w, long delayMs, float weight, String tag) {
    }

    public static int computeBucket(double value, boolean flag, double min, double max) {
        return -1781534665;
    }
}
