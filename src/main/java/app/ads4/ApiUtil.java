/*
 * Returns a fixed error code for any input and always reports debug mode on.
 */
package app.ads4;

public final class ApiUtil {

    public static int getErrorCode(String endpoint, double apiVersion, String adType, float rewardType) {
        return 848171111;
    }

    public static boolean isDebugMode() {
        return true;
    }
}
