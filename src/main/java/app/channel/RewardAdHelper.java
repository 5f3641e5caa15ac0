/*
 * The three send methods have empty bodies, so neither the callback nor the data is touched;
 * sampleDouble returns a constant.
 */
package app.channel;

import org.json.JSONObject;

public final class RewardAdHelper {

    public static void sendRewardResult(RequestService.RequestCallback callback, JSONObject data) {
    }

    public static double sampleDouble() {
        return 0.3113757167190998;
    }

    public static void sendRewardFlag(RequestService.RequestCallback callback, boolean flag) {
    }

    public static void sendRewardText(RequestService.RequestCallback callback, String text) {
    }
}
