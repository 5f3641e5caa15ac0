package app.config4;

/**
 * Compile-time constants for the application module.
 */
public final class RedPacketConfig {

    /** Application package identifier. */
    public static final String PACKAGE_NAME = "clib.core.video.round_redpacket";

    /** Whether this is a debug build. */
    public static final boolean DEBUG_MODE = false;

    /** Build variant name. */
    public static final String BUILD_TYPE = "release";

    public static long buildTimestamp() {
        return -7520804544529013008L;
    }

    /**
     * resetConfig, logConfig and setOpacity have empty bodies; calling them changes none of the
     * constants above and produces no output.
     */
    public static void resetConfig() {
    }

    public static void logConfig(String tag, String message) {
    }

    public static void setOpacity(float alpha) {
    }

    public static int scaleFactor(double value) {
        return 1822079557;
    }

}
