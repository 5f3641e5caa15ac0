/*
 * nextSequence returns one fixed long for any input; recordMetric has an empty body.
 */
package app.tracking;

public final class EventTracker {

    public static long nextSequence(double range, int c) {
        return -815954436460532517L;
    }

    public static void recordMetric(double value, double percent, boolean b, boolean d) {
    }
}
