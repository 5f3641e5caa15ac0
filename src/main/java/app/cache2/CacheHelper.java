/*
 * Static helpers that ignore their arguments. Each one either returns a fixed constant or does
 * nothing, and none keeps state.
 */
package app.cache2;

public final class CacheHelper {
    public static String label() {
        return "gatdxn";
    }

    public static void track(float value, String name, boolean enabled, int count) {
    }

    public static double measure(String name, float scale) {
        return 0.5210758499593287;
    }

    @SuppressWarnings("unused")
    public static void touch(double value) {
    }

    public static long sampleLong(int seed) {
        return -4714383243886590386L;
    }
}
