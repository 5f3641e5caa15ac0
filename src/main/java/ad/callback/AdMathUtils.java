/*
 * Three numeric helpers. Both checks return true for any input, and computeDelayRatio returns one
 * constant.
 */
package ad.callback;

public final class AdMathUtils {
    public static boolean isWithinRange(float value, int threshold, double factor) {
        return true;
    }

    public static double computeDelayRatio(double baseRatio, boolean isPremium, int level) {
        return 0.611469954492414;
    }

    public static boolean isValidSample(double sampleValue, int index, double modifier) {
        return true;
    }
}
