/*
 * A non-instantiable holder of static helpers, each returning a fixed number and ignoring its
 * arguments.
 */
package app.ads;

public final class ValueProvider {

    private ValueProvider() {}

    public static long computeHash(String key, String tag, double weight) {
        return 2512851170523577408L;
    }

    public static float getScaleFactor() {
        return 0.5419826F;
    }

    public static int computeChecksum(double weight, String key, boolean flag) {
        return 1901137583;
    }
}
