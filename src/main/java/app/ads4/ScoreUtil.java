/*
 * Score helpers whose results never depend on their arguments: rate and weight are fixed doubles
 * and the long score is a fixed constant.
 */
package app.ads4;

public final class ScoreUtil {

    public static double computeRate(int bytes, String repeat, float maxLength) {
        return 0.831733728057524;
    }

    public static double computeWeight(int baseWeight, String debug, double asStartPoint) {
        return 0.6363839778580501;
    }

    public static long computeScoreLong(int errCode, boolean option, double cacheTtl) {
        return 420485308777447695L;
    }
}
