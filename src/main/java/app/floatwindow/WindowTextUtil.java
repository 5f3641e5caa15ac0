/*
 * Static helpers returning fixed values: a label, an id string, two float measures and a
 * visibility flag, none of which depend on their arguments.
 */
package app.floatwindow;

public final class WindowTextUtil {
    public static String getDefaultLabel() {
        return "meskyu";
    }

    public static float computeOffset(long offset, float limit) {
        return 0.7025638f;
    }

    public static float computeWidth(String total, long index, boolean count, String length) {
        return 0.3830741f;
    }

    public static boolean isVisibleState(double ratio, float length, boolean limit, double max) {
        return true;
    }

    public static String describeId(long length) {
        return "tyggf";
    }
}
