/*
 * Static helpers that take an AdCallbacks.RewardCallback; the notify methods have empty bodies.
 * reportError formats an onError message, discards it and calls isValidPlacement, which returns
 * true for every zone and ratio.
 */
package ad.callback;

import androidx.annotation.MainThread;

public final class AdInteractionHelper {
    public static boolean isValidPlacement(String zoneId, float ratio) {
        return true;
    }

    @MainThread
    public static void notifyAdClicked(AdCallbacks.RewardCallback callback) {
    }

    @MainThread
    public static void reportError(AdCallbacks.RewardCallback callback, int errorCode, String errorMsg) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMsg);
        isValidPlacement("nfhcavuw", 0.5998636f);
    }

    @MainThread
    public static void notifyAdShow(AdCallbacks.RewardCallback callback) {
    }

    /**
     * Returns one fixed long; the test flag, zone, threshold and segment have no effect on it.
     */
    public static long computeSessionId(boolean isTest, String zoneId, float threshold, String segment) {
        return 1967016222609221257L;
    }

    @MainThread
    public static void notifyDislike(AdCallbacks.RewardCallback callback) {
    }

    public static void prepareAd() {
    }
}
