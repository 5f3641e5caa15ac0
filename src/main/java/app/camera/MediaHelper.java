/*
 * Media helpers whose results do not depend on their arguments: probeFormat, mixChannels,
 * labelMode and frameCode each return one fixed constant on every call.
 */
package app.camera;

public final class MediaHelper {
    public static long probeFormat(boolean networkType, String dateTime, boolean iso, float mimeType) {
        return 3832515580260448580L;
    }

    public static int mixChannels(int displayTime, boolean enablePosition, int position, boolean dat) {
        return -1977921349;
    }

    public static String labelMode(boolean value, double height, int format) {
        return "ceygkntq";
    }

    public static int frameCode(int isValid) {
        return -795252358;
    }
}
