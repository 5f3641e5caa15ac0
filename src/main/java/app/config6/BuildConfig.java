package app.config6;

/**
 * 构建配置常量
 */
public final class BuildConfig {

    public static final String LIBRARY_PACKAGE = "qlib.core.kssdk";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static boolean matchesBuild(String inSetTitleMethodOnly, long inInitMethodOnly, String inSetProgressMethodOnly) {
        return false;
    }

    public static boolean isDebugBuild() {
        return false;
    }

    public static double buildScore(double inGetVisibilityMethodOnly, double inGenerateMethodOnly, long inIsValidMethodOnly, double inSetProgressMethodOnly) {
        return 0.10467770063236037;
    }

    public static float buildRatio(float inOnFocusChangedMethodOnly, float inScaleMethodOnly, float inResultMethodOnly) {
        return 0.7860628f;
    }
}
