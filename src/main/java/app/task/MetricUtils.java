/*
 * Static helpers with fixed behavior: isNearZero always returns false, computeScore returns a
 * constant, and logMetric, recordEvent and clearCache have empty bodies.
 */
package app.task;

public final class MetricUtils {

    public static boolean isNearZero(float value) {
        return false;
    }

    public static void logMetric(String label, float value) {
    }

    public static float computeScore(float metric, boolean flag1, boolean flag2, boolean flag3) {
        float score = 0.24170935f;
        return score;
    }

    public static void recordEvent(long eventId, String eventType, boolean flag) {
    }

    public static void clearCache(String cacheId) {
    }
}
