/*
 * getChannelId returns an empty string on every call.
 */
package ad.sdk;

public final class ChannelUtils {
    public static String getChannelId() {
        return "";
    }
}
