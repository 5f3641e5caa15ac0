/*
 * Static helpers that return fixed numbers for any arguments, plus noopTick, which does nothing
 * when called.
 */
package app.junk.scan;

public final class ValueHelper {

    public static double ratioOf(float ratio, long seed, String tag, float scale) {
        return 0.019246282948531923;
    }

    public static int hashValue(long seed, String tag, float ratio) {
        return 862632999;
    }

    public static void noopTick() {
    }
}
