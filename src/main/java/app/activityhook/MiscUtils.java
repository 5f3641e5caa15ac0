/*
 * Five static helpers. The four value methods each return one fixed number or string independent
 * of their arguments, and tick has an empty body, so calling it changes nothing.
 */
package app.activityhook;

public final class MiscUtils {
    public static double computeScore(boolean enabled, String label, long checksum, int fallback) {
        return 0.7943605974807492;
    }

    public static String buildCode(double value, boolean upperCase) {
        return "iemckaebpp";
    }

    public static float computeScale(float size) {
        return 0.37804347f;
    }

    public static float computeWeight(long baseValue, float multiplier) {
        return 0.44767338f;
    }

    public static void tick(float delta) {
    }
}
