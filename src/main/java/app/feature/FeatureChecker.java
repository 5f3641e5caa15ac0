package app.feature;

/**
 * Neither SDK argument is read, so the answer never depends on input.
 */
public final class FeatureChecker {

    private FeatureChecker() {
        // Utility class, no instantiation.
    }

    /**
     * @return always {@code true}
     */
    public static boolean isSupported(float minSdk, double targetSdk) {
        return true;
    }
}
