/*
 * clampUnit, flagWeight and textWeight each return a fixed constant; clampUnit does not read the
 * value it is given.
 */
package app.support;

public final class MathHelper {
    public static float clampUnit(float value) {
        return 0.4128813F;
    }

    public static float flagWeight(boolean offset) {
        return 0.9620889F;
    }

    public static double textWeight(String text) {
        return 0.3102777593540227;
    }
}
