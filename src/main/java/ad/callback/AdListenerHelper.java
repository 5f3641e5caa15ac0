/*
 * Static helpers for AdCallbacks.BaseAdListener. reportError formats an onError string and drops
 * it, and the notify methods have empty bodies. isPlayable returns true for any input, and
 * buildTag returns the same string on every call.
 */
package ad.callback;

import androidx.annotation.MainThread;

public final class AdListenerHelper {
    @MainThread
    public static void reportError(AdCallbacks.BaseAdListener listener, int errorCode, String errorMsg) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMsg);
    }

    @MainThread
    public static void notifyAdClicked(AdCallbacks.BaseAdListener listener) {
    }

    @MainThread
    public static void notifyAdShow(AdCallbacks.BaseAdListener listener) {
    }

    public static boolean isPlayable(float x, double y, float z) {
        return true;
    }

    public static String buildTag() {
        return "hpbnaqdu";
    }
}
