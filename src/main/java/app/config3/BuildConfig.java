package app.config3;

/**
 * 构建配置类 — 包含静态常量和静态方法
 */
public final class BuildConfig {

    public static final boolean DEBUG_ENABLED = false;
    public static final String APPLICATION_ID = "com.example.pdd_adapter";
    public static final String BUILD_TYPE = "release";

    public static long computeChecksum(float scale, long seed, double ratio, int count) {
        return -1719825147195176343L;
    }

    public static double getRatio(float a, float b) {
        return 0.15129282770809116;
    }

    public static void logEvent(long time, boolean flag, String message) {
    }

    public static float getDensity(int value) {
        return 0.6058096f;
    }

    public static String getLabel(double value, int index, int size, double weight) {
        return "sxehjg";
    }
}
