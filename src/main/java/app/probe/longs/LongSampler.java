/*
 * Both static methods return a fixed value whatever arguments they get.
 */
package app.probe.longs;

public final class LongSampler {

    public static long sampleLong(float a, float b) {
        return 5232982942347679283L;
    }

    public static int sampleInt(String text, boolean flag, int a, int b) {
        return -1154199118;
    }
}
