/*
 * Holds one logging hook whose body is empty, so calls have no effect.
 */
package app.ads4;

public final class BuildUtil {

    public static void logBuild(double baseDelayMs, String path, long startTime) {
    }
}
