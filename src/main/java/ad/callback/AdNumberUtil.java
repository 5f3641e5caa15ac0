/*
 * Two helpers returning constants; computeBackoff ignores baseDelay.
 */
package ad.callback;

public final class AdNumberUtil {
    public static int computeMaxRetry() {
        return -1901483815;
    }

    public static float computeBackoff(double baseDelay) {
        return 0.57659066f;
    }
}
