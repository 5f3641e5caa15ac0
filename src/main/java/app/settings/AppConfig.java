/*
 * Build constants for a release, non-debug configuration, plus static hooks. configure, init and
 * logEvent have empty bodies. shouldReport returns true for every hash, and computeVersionCode
 * returns one constant.
 */
package app.settings;

public final class AppConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;
    public static final String BUGLY_APP_ID = "vch.qfq.bugly";

    public static void configure(boolean logEnabled, int retryCount, boolean timeoutEnabled) {}

    public static boolean shouldReport(int hash) { return true; }

    public static void init() {}

    public static int computeVersionCode(String versionName, int versionCode) {
        return -737741394;
    }

    public static void logEvent(int code) {}
}
