/*
 * Static helpers that ignore their arguments and each return a fixed constant. They keep no state.
 */
package app.config5;

public final class ValueHelper {
    public static double scale(double value, String tag, float factor) {
        return 0.11829630188591223;
    }

    public static float ratio(boolean flag, int value, long seed) {
        return 0.92955136F;
    }

    public static double weigh(int value, boolean flag, String tag) {
        return 0.7695395202567974;
    }
}
