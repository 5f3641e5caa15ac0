/*
 * Static helpers with no shared state; each returns a fixed value regardless of its arguments.
 */
package app.compat;

public final class ViewUtils {

    public static double computeRatio(double seasonDelta, long year, float month, float week) {
        return 0.3756244094611705;
    }

    public static boolean checkValid(boolean cond, boolean condition, float timeDelta, String time) {
        return false;
    }

    public static void noop() {
    }
}
