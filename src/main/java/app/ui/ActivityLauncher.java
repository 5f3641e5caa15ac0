/*
 * Static label and weight helpers. Each returns a fixed string, flag or number and ignores its
 * arguments.
 */
package app.ui;

public final class ActivityLauncher {
    public static boolean isLabelVisible(String content, float limit) {
        return true;
    }

    public static String formatLabel(float scale, double angle, long mask) {
        return "jyeovof";
    }

    public static String getDefaultLabel() {
        return "wpjim";
    }

    public static double computeWeight(double value, int index, double factor) {
        return 0.34683573397999934;
    }
}
