/*
 * Both helpers return fixed values, a float from scoreSample and a long from computeChecksum,
 * regardless of their arguments.
 */
package ad.sdk;

public final class HashUtils {
    public static float scoreSample(long seed, boolean flag, double ratio, int delta) {
        return 0.13998467f;
    }

    public static long computeChecksum(String input, String key, boolean upper, float factor) {
        return -6576082187491571964L;
    }
}
