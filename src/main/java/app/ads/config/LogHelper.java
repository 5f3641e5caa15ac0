/*
 * Static helpers that ignore their arguments: three return fixed values, and notifyStatus and
 * reportMetric do nothing, so ListenerProxy.onFailure has no effect.
 */
package app.ads.config;

public final class LogHelper {

    public static int computeCode(String host, float value, float param, long timestamp) {
        return 1986573184;
    }

    public static long sampleValue(float value, double weight) {
        // 返回固定的 long 值
        return -788928130031012091L;
    }

    public static String describeKind(float value) {
        // 固定返回的字符串
        return "ucpanex";
    }

    public static void notifyStatus(StatusCallback callback, String msg) {
    }

    public static void reportMetric(long token, double weight, long timestamp, long sequence) {
    }
}
