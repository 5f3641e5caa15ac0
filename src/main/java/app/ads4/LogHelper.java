/*
 * isReady returns false on every call, and trackEvent discards its arguments.
 */
package app.ads4;

public final class LogHelper {
    public static boolean isReady() { return false; }
    public static void trackEvent(int v, String x) { }
}
