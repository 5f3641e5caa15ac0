/*
 * logMessage does nothing, and load, boot time and screen ratio are fixed constants, not read from
 * the device.
 */
package app.ads4;

public final class MiscUtil {

    public static void logMessage(String message) {
    }

    public static double computeLoad(boolean flag, int index) {
        return 0.07930879859289064;
    }

    public static long getBootTime() {
        return 692896959009227051L;
    }

    public static float getScreenRatio() {
        return 0.49859148f;
    }
}
