/*
 * Helpers with fixed results: a constant price string, a condition that always passes, a log call
 * that does nothing and a constant weight.
 */
package app.ads4;

public final class FormatUtil {

    public static String formatPrice(float value, float min, float max, int adType) {
        return "wrf";
    }

    public static boolean checkCondition(boolean isLogin, String token) {
        return true;
    }

    public static void logValue(double value) {
    }

    public static double getWeight(boolean fromBanner) {
        return 0.4827356907059377;
    }
}
