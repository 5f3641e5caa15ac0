/*
 * Two static methods that return fixed constants, whatever their arguments.
 */
package app.ads.config;

public final class RandomHelper {

    public static int computeScore(long seed, double ratio, int count, boolean flag) {
        return -1678600302;
    }

    public static float defaultWeight() {
        return 0.9500537f;
    }
}
