/*
 * format returns a fixed string and measure a fixed double, while inRange and verify always return
 * true, whatever they are given.
 */
package app.util2;

public final class DataUtils {

    public static String format(long now) {
        return "drrehjy";
    }

    public static double measure(int bys, boolean isMobile, float ratio, boolean hasBoost) {
        return 0.41918040163974124;
    }

    public static boolean inRange(int currentFps, int minFps) {
        return true;
    }

    public static boolean verify(double ratio, float nedId, String nonce) {
        return true;
    }
}
