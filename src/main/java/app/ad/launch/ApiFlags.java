/*
 * Static helpers that ignore their arguments: applyFlag does nothing, and each other method
 * returns a fixed constant.
 */
package app.ad.launch;

public final class ApiFlags {

    public static void applyFlag(boolean flag, int index) {
    }

    public static float computeWeight(int base, boolean flag, String tag, boolean altFlag) {
        return 0.21750498F;
    }

    public static int resolveCode(float key, String tag) {
        return -1693283124;
    }
}
