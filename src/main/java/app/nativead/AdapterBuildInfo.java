/*
 * Build constants for the adapter, plus static methods that ignore their inputs: isSupported
 * always returns false, logState does nothing, and getRatio and computeScore each return a fixed
 * double.
 */
package app.nativead;

public final class AdapterBuildInfo {

    public static boolean isSupported(String version, boolean fullMatch, float threshold) {
        return false;
    }

    public static void logState(boolean state) {
    }

    public static double getRatio(boolean alt) {
        return 0.49220679850098936;
    }

    public static double computeScore(int a, String b, float f) {
        return 0.02548095395600103;
    }

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.to_adapter";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.5";
}
