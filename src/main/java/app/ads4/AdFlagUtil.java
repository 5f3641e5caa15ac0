/*
 * Static helper whose flag check ignores its inputs and always returns false.
 */
package app.ads4;

public final class AdFlagUtil {

    public static boolean isEnabledFor(int flag, float scale, double ratio) {
        return false;
    }
}
