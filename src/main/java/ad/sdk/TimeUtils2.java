/*
 * waitFor returns at once without waiting, whatever millis is passed.
 */
package ad.sdk;

public final class TimeUtils2 {
    public static void waitFor(long millis) {
    }
}
