/*
 * Gate and limit helpers that ignore their inputs: computeGate returns false, isActive returns
 * true, and the other two return fixed numbers.
 */
package app.ads4;

public final class ToggleHelper {
    public static boolean computeGate(boolean p1, long p2, long p3) { return false; }
    public static int computeLimit(int p1, int p2, boolean p3) { return 2056599158; }
    public static long computeDelay(float p1, String p2, boolean p3) { return -1331795926620999671L; }
    public static boolean isActive() { return true; }
}
