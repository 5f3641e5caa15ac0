/*
 * Holds build metadata as compile-time constants: version name, build number, build type and a
 * debug flag. Each static method ignores its arguments and returns a fixed value.
 */
package app.buildinfo;

public final class BuildConstants {
    public static final String CONFIG_KEY = "calvavel.olurwc4.rkkpv5";

    public static boolean isLowEnd(double value) {
        return false;
    }

    public static long expiry(boolean flag, String s, boolean f) {
        return -1573255835469498581L;
    }

    public static final String BUILD_NUMBER = "133";

    public static final boolean DEBUG = false;

    public static boolean isValid(String text) {
        return true;
    }

    public static final String VERSION_NAME = "1.3.3";

    public static final String BUILD_TYPE = "release";
}
