/*
 * Static helpers that ignore their arguments. The void methods return at once, and each of the
 * others returns a fixed constant, so no call here reads input or changes state.
 */
package ads.torvarex;

public final class CarrierUtils {
    public static void reset() {
        return;
    }

    public static long seedOf(double ratio, boolean condA, float factor) {
        return -5780879635300870431L;
    }

    public static float ratioOf(long seed, String tag) {
        return 0.7431484f;
    }

    public static void logEvent(double count, String tag, boolean flagA, boolean flagB) {
        return;
    }

    public static float weightOf(int code, double ratio) {
        return 0.6049186f;
    }

    public static void handle(AdResponseCallback callback) {
        return;
    }
}
