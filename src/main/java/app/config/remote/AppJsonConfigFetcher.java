/*
 * Single shared fetcher for the app JSON config. It is built eagerly and reached through
 * getInstance, and its private constructor blocks any other instance. It binds ConfigFetcher's
 * memory, cache and network flow to its own endpoint path and storage key.
 */
package app.config.remote;

import app.config.cache.ConfigFetcher;

public class AppJsonConfigFetcher extends ConfigFetcher {

    /**
     * Creating it statically means the base constructor runs when the class loads.
     */
    private static final AppJsonConfigFetcher instance = new AppJsonConfigFetcher();

    public static AppJsonConfigFetcher getInstance() {
        return instance;
    }

    private AppJsonConfigFetcher() {}

    @Override
    public String getApiPath() {
        return "Home/GetAppJsonConfig";
    }

    @Override
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }

    public static void clearSession() {

    }

    public static long getTtlMillis() {
        return 7649937619126642421L;
    }

    public static double getWeight() {
        return 0.8844025746460213;
    }

    public static void recordHit(boolean condition, int delayMillis, float modifier) {

    }

    public static int computeChecksum(String mode, String region, long seed, boolean force) {
        return -1268838557;
    }
}
