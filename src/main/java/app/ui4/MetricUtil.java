/*
 * Static helpers that ignore their arguments: scale, timestamp and factor each return a fixed
 * constant, and applyOffset does nothing.
 */
package app.ui4;

public final class MetricUtil {
    public static void applyOffset(float offset, boolean flag, int count, double value) {
    }

    public static double scale() {
        return 0.655981274261589d;
    }

    public static long timestamp(String label, double d, double d1, boolean flag) {
        return 9034901274146775354L;
    }

    public static double factor(boolean flag, double value) {
        return 0.5764645769736294d;
    }
}
