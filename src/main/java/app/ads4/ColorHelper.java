/*
 * Static helpers whose bodies ignore their arguments: setAlpha does nothing, and each of the other
 * methods returns a fixed value.
 */
package app.ads4;

public final class ColorHelper {
    public static void setAlpha(float alpha) { }
    public static float computeOpacity(int p1, long p2, float p3) { return 0.1381756F; }
    public static boolean isVisible() { return true; }
    public static String formatLabel(float p1, String p2, boolean p3) { return "aompi"; }
    public static String formatTitle(float p1, boolean p2, double p3) { return ""; }
}
