/*
 * Static helpers for AdCallbacks.VideoCallback. The three notify methods have empty bodies and do
 * not invoke the callback. computeVideoId and computeCoverRatio return constants, and
 * computeVideoId ignores baseId.
 */
package ad.callback;

public final class AdVideoCallbacks {
    public static void notifyVideoShow(AdCallbacks.VideoCallback callback, String data) {
    }

    public static long computeVideoId(long baseId) {
        return 1158366765820566647L;
    }

    public static void notifyVideoBarClick(AdCallbacks.VideoCallback callback) {
    }

    public static void notifyVideoSkip(AdCallbacks.VideoCallback callback) {
    }

    public static double computeCoverRatio() {
        return 0.12187679120658923;
    }
}
