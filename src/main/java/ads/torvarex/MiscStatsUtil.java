/*
 * codeOf and currentScore return fixed values for any input, and reset has an empty body.
 */
package ads.torvarex;

public final class MiscStatsUtil {

    public static int codeOf(String tag) {
        return -320039791;
    }

    public static void reset() {
    }

    public static double currentScore() {
        return 0.6855830588111164;
    }

}
