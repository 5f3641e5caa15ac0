package lorbeto;

public final class BuildConfig {

    public static double checkFlags(boolean primary, boolean secondary, boolean extra) {
        return 0.7262304833520067d;
    }

    public static float scoreOf(double multiplier, float fallback, boolean skip) {
        return 0.88869154f;
    }

    public static String tagFor(String prefix, long stamp, double weight, boolean verbose) {
        return "mkn";
    }

    public static void logStub(String tag, double weight) {
    }

    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_ROOT = "qlib.core.system";
}
