/*
 * Flag and timing helpers that ignore their arguments: isEnabled returns false, shouldShow returns
 * true, and the other two return fixed numbers.
 */
package app.ads4;

public final class FlagUtil {
    public static boolean isEnabled() { return false; }
    public static int computeDelay(long x) { return 1859478129; }
    public static double computeWeight(boolean p1, double p2, String p3) { return 0.5042623220504877; }
    public static boolean shouldShow(long p1, boolean p2, float p3) { return true; }
}
