/*
 * Static helpers that ignore their arguments: applyFlags and recordValue do nothing, and
 * computeTimeout and computeScore return fixed numbers.
 */
package app.ads4;

public class AdConfigStub {
    public static void applyFlags(float f, boolean b) { }
    public static long computeTimeout(double d) { return -752363604637842630L; }
    public static int computeScore(double d1, double d2, long j, double d3) { return -2086582788; }
    public static void recordValue(double d) { }
}
