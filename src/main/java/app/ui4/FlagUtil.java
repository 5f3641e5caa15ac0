/*
 * hash returns one fixed constant whatever its arguments, and reset has no effect.
 */
package app.ui4;

public final class FlagUtil {
    public static long hash(long seed, double d, double d1, float f) {
        return 1449380604085267808L;
    }

    public static void reset() {
    }
}
