/*
 * Plain string constants with no logic of their own. BASE_URL and DEFAULT_URL hold the same value
 * but are separate fields, so changing one leaves the other as it was.
 */
package app.device;

/**
 * The channel names and web hosts the ad SDK picks from: the alternate ones while the bridge's
 * turn is on. The hosts are the app server's (example hosts, as in app.feed.ApiUrls).
 */
public class ChannelConstants {
    public static final String DEFAULT_CHANNEL = "default";
    public static final String ALT_CHANNEL = "alternate";
    public static final String BASE_URL = "https://web.example/";
    public static final String DEFAULT_URL = "https://web.example/";
    public static final String ALT_URL = "https://web3.example/";
}
