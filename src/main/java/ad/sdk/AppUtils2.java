/*
 * getStatusName returns an empty string for any code, and resetState does nothing.
 */
package ad.sdk;

public final class AppUtils2 {
    public static String getStatusName(int code) {
        return "";
    }

    public static void resetState() {
    }
}
