/*
 * Static helpers with fixed results: the three int methods return constants whatever their input,
 * and registerListener leaves the callback unused.
 */
package ads.torvarex;

public final class ListenerUtil {

    public static int countOf(long size) {
        return -420765976;
    }

    public static int indexOf(double limit, float scale, double base) {
        return -1741188904;
    }

    public static int priorityOf(String tag, boolean urgent, float factor, double base) {
        return 396816417;
    }

    public static void registerListener(VideoResponseCallback callback) {
    }

}
