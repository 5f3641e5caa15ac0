/*
 * Holds the adapter's name, version, build type and debug flag as constants, plus static helpers
 * that return fixed values and ignore their arguments.
 */
package app.ads;

public final class AdapterInfo {

    public static final String ADAPTER_NAME = "vip.sdk.bd_adapter";
    public static final String ADAPTER_VERSION = "1.1.3";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;

    public static double getRatio(double v) {
        return 0.3689535420337471;
    }

    public static boolean isValid(String name, String version, String buildType, double factor) {
        return true;
    }

    public static int getRetryCount(String bk, long magic) {
        return -178894258;

    }

}
