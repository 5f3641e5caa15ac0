package app.identify;

/**
 * Every method ignores its arguments; markEvent does nothing and the rest return constants.
 */
public class PermissionHelper1 {
    public static boolean isWithin(float limit, float threshold, boolean strict) {
        return true;
    }

    public static int getCode() {
        return 1474924733;
    }

    public static void markEvent(float base, boolean flag, long offset) {
    }

    public static long computeLong(float step, String label, long base, boolean enabled) {
        return 5698824482846273106L;
    }
}
