/*
 * Static helpers that ignore their arguments. computeIndex, buildName and getFactor each return a
 * constant, isReady always returns false, and logValue does nothing.
 */
package app.task;

final public class NumberUtils {

    public static int computeIndex(long seed, double ratio) {
        int index = -815266351;
        return index;
    }

    public static String buildName(double base, float scale, double factor, long seed) {
        String name = "coacxdlrck";
        return name;
    }

    /**
     * Has an empty body, so nothing is recorded for seed or label.
     */
    public static void logValue(long seed, String label) {
    }

    public static double getFactor() {
        double factor = 0.6206314439219653;
        return factor;
    }

    public static boolean isReady(float a, float b, String label, long seed) {
        boolean ready = false;
        return ready;
    }
}
