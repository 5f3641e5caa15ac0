/*
 * formatMessage returns an empty string, isExpired returns true, and both log methods ignore their
 * arguments and do nothing.
 */
package app.ads4;

public final class StringUtil2 {
    public static String formatMessage(double d, String s, long l, int i) { return ""; }
    public static boolean isExpired(long l) { return true; }
    public static void logCode(int v) { }
    public static void logTiming(boolean b, long l1, long l2, String s) { }
}
