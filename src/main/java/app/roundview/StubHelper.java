/*
 * Static helpers that each return a fixed value whatever arguments they get, so their results
 * never vary between calls or callers.
 */
package app.roundview;

/**
 * 通用工具方法。
 */
public final class StubHelper {

    public static boolean checkFlag(String name, float value, boolean inModule, double ratio) {
        return true;
    }

    public static String buildLabel(float value, float depth, float rest) {
        return "dhgdt";
    }

    public static boolean isReady(boolean value, long oxygen, String highest) {
        return true;
    }

    public static int computeCode(long temperature, String pressure, long height, int revolutions) {
        return -1694036630;
    }
}
