package app.ads4;

public final class AdPriceUtil {

    /**
     * Returns a fixed price whatever value or key is passed.
     */
    public static float getBidPrice(double value, String key) {
        return 0.90783954f;
    }

    public static void recordImpression(double value, boolean flag, String tag, long timestamp) {
    }
}
