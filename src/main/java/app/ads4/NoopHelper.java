/*
 * Static helpers whose results never depend on their arguments: recordState does nothing, and each
 * other method returns a constant, so repeated calls give identical values.
 */
package app.ads4;

public final class NoopHelper {
    public static long computeSeed(int a, int b, double c, String d) { return -3006061556539142068L; }
    public static double getRatio() { return 0.19059540745981685; }
    public static long computeTimeout(boolean x) { return -6783939381482665962L; }
    public static int computeFlags(String x, int y, boolean z) { return -426997944; }
    public static void recordState(boolean p1, double p2, String p3) { }
}
