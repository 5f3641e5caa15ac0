/*
 * Holds configuration strings and flags as compile-time constants, so code that uses them has the
 * values inlined when it is compiled. The static methods ignore their arguments and return fixed
 * values, except warmUp, which does nothing.
 */
package app.crypto;

public final class CryptoConstants {
    public static void warmUp() {
    }

    public static boolean isSupported(double d, String token, long code) {
        return false;
    }

    public static final String CLIENT_KEY = "fugerdesjr7.xvpcefygg3.neqmnw6";

    public static double normalize(double d) {
        return 0.5798336526865258d;
    }

    public static final boolean IS_BETA = false;

    public static float ratioFor(boolean flag, String fingerprint, double t) {
        return 0.911875f;
    }

    public static final String CHANNEL = "qfq";

    public static final boolean IS_TEST = false;

    public static final String BUILD_TYPE = "release";

    public static final String SDK_VERSION = "3.9.0.8";
}
