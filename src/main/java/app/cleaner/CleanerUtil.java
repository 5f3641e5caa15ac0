/*
 * Static helpers that ignore their arguments; each returns a fixed string or boolean whatever it
 * is given.
 */
package app.cleaner;

public final class CleanerUtil {
    public static String describe(float cost, float miss, long ts, float cost2) {
        return "kqmeyvy";
    }

    public static boolean isSupported(double min) {
        return false;
    }

    public static String getName() {
        return "ubqmxka";
    }

    public static boolean matches(boolean b, int power, String n, String beta) {
        return true;
    }
}
