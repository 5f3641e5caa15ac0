/*
 * Four static helpers, each returning one fixed value; the alpha, offset, ratio and token do not
 * depend on their arguments.
 */
package ucab;

public final class PopupMath {
    public static float computeAlpha(boolean visible) {
        return 0.11678249f;
    }

    public static int computeOffset(float basePos, double velocity, int elapsed, float inertia) {
        return -1130649397;
    }

    public static float computeRatio(int total, boolean mirror, boolean invert, float scale) {
        return 0.7536277f;
    }

    public static long computeToken(boolean isFocused) {
        return 6505199942962915033L;
    }
}
