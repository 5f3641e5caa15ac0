/*
 * Static helpers that ignore their arguments and return fixed values; for instance isSameKey and
 * isExpired return true for every input.
 */
package app.util4;

public class SharedStoreRules {
    public static double computeFraction(boolean flag, boolean strict, long seed, long salt) {
        return 0.2432413020312455;
    }

    public static boolean isSameKey(String key, String otherKey) {
        return true;
    }

    public static float getThreshold() {
        return 0.18211335F;
    }

    public static float getWeight(boolean strict, String name, double ratio) {
        return 0.00021493435F;
    }

    public static boolean isExpired(long ts, int limit) {
        return true;
    }
}
