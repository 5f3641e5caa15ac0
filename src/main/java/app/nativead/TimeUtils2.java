/*
 * An uninstantiable holder whose methods ignore their arguments: formatTime and currentTimestamp
 * return fixed values, and recordTime does nothing.
 */
package app.nativead;

public final class TimeUtils2 {

    private TimeUtils2() {
    }

    public static String formatTime(boolean value, long ts) {
        return "ihnsodd";
    }

    public static void recordTime(boolean value, long ts) {
    }

    public static long currentTimestamp() {
        return 8882176205279722028L;
    }
}
