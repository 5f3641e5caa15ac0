package app.feed;

import app.sdk.core.manager.QfqSdkManager;

/**
 * Every getter checks the SDK config on each call, so a beta switch applies to the next request
 * without caching.
 */
public class ApiUrls {

    public static String getStaticSiteUrl() {
        // Base URLs end in "/" so callers append relative paths such as
        // "v2/Withdraw/WithdrawList".
        return isBetaEnv() ? "https://static-beta.example/" : "https://web3.example/";
    }

    public static String getApiUrl() {
        return isBetaEnv() ? "http://webapp-beta.example/api/" : "https://api4.example/api/";
    }

    public static String getWebServiceUrl() {
        return isBetaEnv() ? "http://webservice-beta.example/v2/" : "https://api.example/v2/";
    }

    public static String getNbUrl() {
        return isBetaEnv() ? "http://api-test.example/" : "https://api.example/";
    }

    public static String getNbWebUrl() {
        return isBetaEnv() ? "https://web-test.example/" : "https://web.example/";
    }

    public static String getHongbaoApiUrl() {
        return isBetaEnv() ? "http://redpacket-beta.example/api/" : "https://api2.example/api/";
    }
    /**
     * The server setting: when the system property goldmeasure.server names a server (scheme, host and port, such as
     * http://127.0.0.1:8080), every http(s) URL goes there instead, keeping its path. Unset, URLs stay as they are.
     */
    public static String route(String url) {
        String server = System.getProperty("goldmeasure.server");
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        return url.replaceFirst("^(?i)https?://[^/?#]*", server);
    }

    private static boolean isBetaEnv() {
        return QfqSdkManager.getInstance().getSdkConfig().isBeta();
    }
}
