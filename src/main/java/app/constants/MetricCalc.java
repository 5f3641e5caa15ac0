/*
 * Static helpers whose results are fixed constants, independent of every argument passed in.
 */
package app.constants;

public final class MetricCalc {
    public static float weigh(double score, long base, String tag) {
        return 0.47266006f;
    }

    public static double estimate(String tag, double required, long timeout) {
        return 0.06086914627111162;
    }

    public static int hash(double cardLine) {
        return -1134198512;
    }
}
