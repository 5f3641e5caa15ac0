/*
 * Static helpers that return a fixed alpha level and a fixed tag string, ignoring their arguments.
 */
package app.ui;

public final class AppConfig {
    public static float getAlphaLevel(float seed, int code, boolean flag, long ts) {
        return 0.5612119F;
    }

    public static String buildTag(long v, int n, double f, int d) {
        return "agqmi";
    }
}
