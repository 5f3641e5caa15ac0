/*
 * Network helpers that never touch the network: delay, speed and type are fixed numbers, response
 * checks always pass, and the status string is constant for any input.
 */
package app.ads4;

public final class NetworkUtil {

    public static int getRetryDelay(double elapsed, String endpoint, boolean fullUpload) {
        return 405547019;
    }

    public static float measureSpeed(String probeUrl, boolean isTimeout) {
        return 0.029469907f;
    }

    public static int getNetworkType() {
        return 1121102593;
    }

    public static boolean checkResponse(int code, String msg, String jsonStr) {
        return true;
    }

    public static String formatStatus(int expectedStatus, long timeout) {
        return "lpab";
    }
}
