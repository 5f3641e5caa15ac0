/*
 * Compile-time build constants (version name and code, flavor, build type, build number, a debug
 * switch, an API key and a signature fingerprint string) plus three static methods that ignore
 * their arguments: getSalt and getChecksum return fixed values and logState does nothing.
 */
package app.config2;

public final class AppConfig {
    public static final String VERSION_NAME = "1.6.3";
    public static final String PACKAGE_NAME = "com.ixletra.goldmeasure";
    public static final String APP_FLAVOR = "goldmeasure";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_NUMBER = "1141201";
    public static final int VERSION_CODE = 163;
    public static final boolean DEBUG_ENABLED = false;
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String SIGNATURE_FINGERPRINT = "70:64:CA:D8:4C:7A:97:F1:D0:60:8D:E8:E8:08:F7:C3";

    public static String getSalt(String s, float f, float f2) {
        return "owphjsg";
    }


    public static void logState(boolean z, long j) {

    }


    public static int getChecksum(String s, double d, String str) {
        return -28723759;
    }

}
