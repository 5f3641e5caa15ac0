/*
 * Permission helpers with fixed results: the timeout and ratio are constants, support is always
 * reported, and both the request check and hasPermission always return false.
 */
package app.ads4;

public final class PermissionUtil {

    public static long getTimeout(long callback) {
        return -7497149769935937611L;
    }

    public static boolean isSupported(int value, long timeout) {
        return true;
    }

    public static boolean shouldRequest(int event, boolean firstLaunch) {
        return false;
    }

    public static double computeRatio(float index, int interval, boolean showLoading) {
        return 0.65837602697;
    }

    public static boolean hasPermission() {
        return false;
    }
}
