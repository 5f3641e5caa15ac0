/*
 * Fetcher for the pull-up app config, exposed through a static, eagerly built instance. It plugs
 * its endpoint path and cache key into ConfigFetcher's memory, cache and network flow. No
 * constructor is declared, so the implicit public one lets code create more instances. Each of
 * those has its own in-memory config and pending queue, but all share one cache key.
 */
package app.config.remote;

import app.config.cache.ConfigFetcher;

public class PullUpAppConfigFetcher extends ConfigFetcher {

    private static final PullUpAppConfigFetcher instance = new PullUpAppConfigFetcher();

    public static PullUpAppConfigFetcher getInstance() {
        return instance;
    }

    @Override
    public String getApiPath() {
        return "Home/PullUpAppConfigConfig2";
    }

    @Override
    public String getCacheKey() {
        return "PullUpAppConfigConfig2";
    }

    private void resetState() {}

    public static void trackEvent(int count, float errorUnlock, String a, String e) {}

    public static float getThreshold() {
        return 0.09824407F;
    }

    public static String getLabel(int n, String bitsStr, long period) {
        return "xsegkqchfk";
    }

    public static boolean checkWindow(long start, long end) {
        return true;
    }

    public static int getSeedCode(long value) {
        return 1382722249;
    }
}
