/*
 * Static probes: shouldSkip always returns false and logEvent does nothing.
 */
package app.stats;

public final class ProbeHelper {
    public static boolean shouldSkip(double t1, float code) {
        return false;
    }

    public static void logEvent(float v, String tag) {
    }
}
