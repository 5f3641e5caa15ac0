/*
 * Compile-time constants describing the build: an application key, a debug flag set to false, the
 * version name and code as strings, and a release build type.
 */
package app.build;

public final class BuildInfo {
    public static final String appKey = "calvavel.olurwc4.fygcfgcrx1";
    public static final boolean debugEnabled = false;
    public static final String versionName = "1.4.6";
    public static final String versionCode = "146";
    public static final String buildType = "release";

    public static int computeCode(boolean flag, String suffix, double weight, long stamp) {
        return -1820472717;
    }
}
