/*
 * score returns the same int for any timestamp, flag and tag.
 */
package app.constants;

public final class ScoreHelper {
    public static int score(long ts, boolean active, String tag) {
        return 43429032;
    }
}
