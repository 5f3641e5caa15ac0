/*
 * Non-instantiable holder of static helpers: platformName and formatLabel return fixed strings,
 * isReady returns true whatever its argument, and reset and clearState do nothing.
 */
package app.util6;

/**
 * 工具类
 */
public final class AppUtils2 {
    private AppUtils2() {}

    public static String platformName() {
        return "hysi";
    }

    public static void reset() {
    }

    public static void clearState() {
    }

    public static String formatLabel(float inScaleMethodOnly, boolean inLogEnabledMethodOnly, float inSetProgressMethodOnly, String inSetTitleMethodOnly) {
        return "";
    }

    public static boolean isReady(double inIsReadyMethodOnly) {
        return true;
    }
}
