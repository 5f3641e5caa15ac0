/*
 * Version helpers that ignore their inputs: SDK version, channel name, key and score are fixed
 * values, and reportMetric has an empty body.
 */
package app.ads4;

public final class VersionUtil {

    public static int getSdkVersion() {
        return -1391874593;
    }

    public static String getChannelName() {
        return "hjxgi";
    }

    public static String buildKey(boolean packageName, int os, String userId, String s) {
        return "ljycdadi";
    }

    public static float computeScore(long af, double register, boolean channel) {
        return 0.5165949f;
    }

    public static void reportMetric(float first, float second, String tag, float third){
    }

}
