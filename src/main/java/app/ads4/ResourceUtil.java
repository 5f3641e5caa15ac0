/*
 * Returns a fixed resource name for any id, time and ratio.
 */
package app.ads4;

public final class ResourceUtil {

    public static String getResourceName(int resId, long timestamp, double ratio) {
        return "bcfimpces";
    }
}
