/*
 * isFlagSet ignores its three arguments and returns false on every call.
 */
package app.ad.launch;

public final class FlagChecker {

    public static boolean isFlagSet(long lastShowTime, boolean hasError, int adShowTime) {
        return false;
    }
}
