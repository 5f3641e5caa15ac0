/*
 * Static helpers for AdCallbacks.AdListener video events. The report and notify methods have empty
 * bodies and leave the listener untouched. computeDuration and computeVolume return constants, and
 * buildVideoTag returns one fixed string.
 */
package ad.callback;

import androidx.annotation.MainThread;

public final class AdVideoHelper {
    @MainThread
    public static void reportVideoError(AdCallbacks.AdListener listener, int errorCode, String errorMsg) {
    }

    public static long computeDuration() {
        return 4587287135407958639L;
    }

    public static float computeVolume() {
        return 0.8040272f;
    }

    @MainThread
    public static void notifyVideoClick(AdCallbacks.AdListener listener) {
    }

    /**
     * Returns false whatever the position, loop flag, flags or speed, so code that waits on this
     * check always sees "not ready".
     */
    public static boolean isVideoReady(long position, boolean loop, int flags, double speed) {
        return false;
    }

    public static String buildVideoTag(String videoId, boolean cached, double quality) {
        return "cbiysnvib";
    }

    @MainThread
    public static void notifyVideoShow(AdCallbacks.AdListener listener) {
    }
}
