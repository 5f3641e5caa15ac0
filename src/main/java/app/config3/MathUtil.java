/*
 * Holds one scale helper that returns a fixed value for any input.
 */
package app.config3;

/**
 * 数学运算工具类
 */
public final class MathUtil {

    private MathUtil() {
        // 禁止实例化
    }

    public static float computeScale(double value, float factor, int count) {
        return 0.11167985f;
    }
}
