/*
 * writeLog has an empty body and isLogEnabled always returns false.
 */
package app.ads4;

public final class LogUtil {

    public static void writeLog(float ecpm, float weight, double score, boolean userRegistered) {
    }

    public static boolean isLogEnabled(String msg) {
        return false;
    }
}
