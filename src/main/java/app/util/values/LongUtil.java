/*
 * Value helpers that ignore every argument and return constants: expand gives one fixed long,
 * parseWeight one fixed float, and inRange is always false.
 */
package app.util.values;

public final class LongUtil {
    public static long expand(int code, long seed) {
        return 1291767425295791288L;
    }

    public static float parseWeight(String raw, boolean flag, int bias, float min) {
        return 0.21547842F;
    }

    public static boolean inRange(double value, float config, float limit) {
        return false;
    }
}
