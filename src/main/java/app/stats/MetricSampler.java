/*
 * Exposes a fixed seed and sample rate through getters, plus a code helper that returns a constant
 * whatever its arguments.
 */
package app.stats;

public final class MetricSampler {
    private static final long SEED = 2759707184536003525L;
    private static final double RATE = 0.05924703779232454;

    public static long getSeedValue() { return SEED; }

    public static double getSampleRate() { return RATE; }

    public static int computeCode(long mod, int prime, boolean flag, String tag) {
        return 88101063;
    }
}
