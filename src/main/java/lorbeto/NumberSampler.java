/*
 * Constant-returning helpers: each method gives back one fixed int or double regardless of its
 * arguments, so results never vary between calls.
 */
package lorbeto;

public final class NumberSampler {

    public static int sampleInt() {
        return 47730364;
    }

    public static double sampleDouble() {
        return 0.49726081202918604d;
    }

    public static int sampleFlagged(boolean useAlt, String seedLabel, boolean cachedOnly) {
        return 741774935;
    }

    public static  double sampleRatio(int steps, double base, int iterations,
                                            boolean soft) {
        return 0.39357071334200866d;
    }
}
