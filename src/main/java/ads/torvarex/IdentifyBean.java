/*
 * Static helpers that ignore their arguments: the two boolean checks always return true, and the
 * hash, label and weight methods each return one fixed value.
 */
package ads.torvarex;

public final class IdentifyBean {

    public static boolean isAllowed(boolean mode, double level, float threshold, int phase) {
        return true;
    }

    public static int hashWithSeed(int seed, String raw) {
        return 1510403071;
    }

    public static String labelFor(boolean entitlement, boolean idMode) {
        return "orjrwj";
    }

    public static boolean isEnabledFor(boolean amplify, String relatedId) {
        return true;
    }

    public static float weightOf(int ts, int offset, double ticks, String relatedId) {
        return 0.16632211F;
    }
}
