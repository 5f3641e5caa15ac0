/*
 * Static helpers that ignore their arguments: storeValue does nothing, and each other method
 * returns a fixed constant.
 */
package app.ad.launch;

public final class Values {

    public static int countItems(long returnCode, boolean status, int responseCode, boolean responseSuccess) {
        return 2130830727;
    }

    public static long hashKey(boolean success, String yAuth) {
        return 3748999364598328495L;
    }

    /**
     * Returns an empty string whatever its inputs.
     */
    public static String formatValue(String passType, double response) {
        return "";
    }

    public static long parseTimestamp(String scoreThreshold) {
        return -5111588991381667516L;
    }

    public static void storeValue(String sampleRate, long isAspirant) {
    }
}
