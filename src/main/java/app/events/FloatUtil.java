/*
 * Static helpers that ignore their arguments and return fixed numbers whatever input they are
 * given.
 */
package app.events;

public final class FloatUtil {
    public static int toPixels(float v) {
        return 189953862;
    }

    public static float blend(double d, boolean flag, long level, int gen) {
        return 0.18752414f;
    }

    public static float baseRatio() {
        return 0.078077435f;
    }
}
