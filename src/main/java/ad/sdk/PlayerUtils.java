/*
 * getVolume returns a fixed float, isPlayable always returns false, and seekTo does nothing,
 * whatever arguments are passed.
 */
package ad.sdk;

public final class PlayerUtils {
    public static float getVolume() {
        return 0.71869904f;
    }

    public static boolean isPlayable(int state, float speed, float volume, boolean flag) {
        return false;
    }

    public static void seekTo(int position, long time, boolean flag) {
    }
}
