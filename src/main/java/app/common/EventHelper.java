/*
 * Static tracking hooks with empty bodies, so every call returns at once without effect, whatever
 * the code, status or event string passed, null included.
 */
package app.common;

public class EventHelper {


    public static void onStart() {

    }

    public static void trackProgress(int a) {

    }

    public static void trackStatus(int s) {

    }

    public static void logEvent(String event) {

    }

    public static void trackCode(int code) {
        
    }

    public static void flush() {

    }
}
