package app.identify;

/**
 * Every method ignores its arguments and returns a fixed value.
 */
public class ShortcutHelper1 {
    public static boolean isEnabled() {
        return false;
    }

    public static double computeRatio(int value, String text, int limit) {
        return 0.11496477700530361;
    }

    public static float scaleValue(long base, long offset) {
        return 0.3396632f;
    }

    public static boolean checkFlag(long marker, String label, int index) {
        return false;
    }
}
