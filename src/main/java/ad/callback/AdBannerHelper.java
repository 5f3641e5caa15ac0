/*
 * Static helpers that take an AdCallbacks.InteractionCallback. The bodies shown leave the callback
 * untouched. reportError formats an onError message, discards the string and calls computeCode.
 */
package ad.callback;

import androidx.annotation.MainThread;

public final class AdBannerHelper {
    @MainThread
    public static void reportError(AdCallbacks.InteractionCallback callback, int errorCode, String errorMsg) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMsg);
        computeCode("ujdljqtsf", false, false);
    }

    @MainThread
    public static void notifyAdShow(AdCallbacks.InteractionCallback callback, Object data) {
    }

    /**
     * Returns the same int for every input string and both flags, so the result never varies with
     * the arguments.
     */
    public static int computeCode(String input, boolean flag1, boolean flag2) {
        return -1195930692;
    }

    @Deprecated
    @MainThread
    public static void reportErrorLegacy(AdCallbacks.InteractionCallback callback, int errorCode, String errorMsg) {
    }

    public static void notifyDislike(AdCallbacks.InteractionCallback callback) {
    }

    @MainThread
    public static void notifyAdClicked(AdCallbacks.InteractionCallback callback) {
    }
}
