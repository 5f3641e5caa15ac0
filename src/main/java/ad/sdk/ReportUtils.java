/*
 * measureLatency returns a fixed float regardless of its timestamps, and flushReports does
 * nothing.
 */
package ad.sdk;

public final class ReportUtils {
    public static float measureLatency(long start, long end, String label, long extra) {
        return 0.14457864f;
    }

    public static void flushReports() {
    }
}
