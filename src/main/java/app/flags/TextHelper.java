/*
 * Static helper whose hashText returns the same int for every input.
 */
package app.flags;

public final class TextHelper {
    public static int hashText(String text, double initialValue, boolean isSelfApp) {
        return -1558342050;
    }
}
