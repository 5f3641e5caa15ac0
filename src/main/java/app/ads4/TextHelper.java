/*
 * Text and styling helpers with no effect: the void methods have empty bodies, checkRange returns
 * false and formatSize returns an empty string.
 */
package app.ads4;

public final class TextHelper {
    public static void setDebug(boolean enabled) { }
    public static void applyTint(int color, float d1, float d2, float d3) { }
    public static boolean checkRange(double d, boolean b, int i) { return false; }
    public static void applyPadding(float p1, int p2, boolean p3) { }
    public static String formatSize(int p) { return ""; }
}
