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
    private static boolean isBetaEnv() {
        return QfqSdkManager.getInstance().getSdkConfig().isBeta();
    }
}
