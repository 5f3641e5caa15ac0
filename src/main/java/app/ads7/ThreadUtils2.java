/*
 * Static thread helpers whose two methods do nothing when called and return at once.
 */
package app.ads7;

public final class ThreadUtils2 {
    public static void sleepFor(long ms) {

    }

    public static void releaseAll() {

    }
}
