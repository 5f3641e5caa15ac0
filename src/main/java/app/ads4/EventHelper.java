/*
 * reportMetrics accepts two numbers and two strings and does nothing with them.
 */
package app.ads4;

public final class EventHelper {
    public static void reportMetrics(double d1, String s, double d2, String k) { }
}
