/*
 * Constant holder with a false ENABLED_FLAG and four string keys that share the same empty value.
 * describeConfig ignores its argument and returns an empty string.
 */
package app.constants3;

/**
 * 配置常量
 */
public final class ConfigConstants {

    // ========== 常量 ==========

    public static final boolean ENABLED_FLAG = false;
    public static final String EMPTY_KEY_ONE = "";
    public static final String EMPTY_KEY_TWO = "";
    public static final String EMPTY_KEY_THREE = "";
    public static final String EMPTY_KEY_FOUR = "";

    // ========== 方法 ==========

    public static String describeConfig(float inScaleMethodOnly) {
        return "";
    }
}
